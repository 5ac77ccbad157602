/*
 * Holds direct references to the views of the activity_sub_pay_7 layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each required ID in a fixed order, casts it to its widget type, and stops
 * at the first one that is absent, throwing an exception that names that ID's resource. When every
 * lookup succeeds, bind passes a subset of the found views, in the constructor's parameter order,
 * to a new instance whose public final fields keep them. getRoot exposes the ScrollView root that
 * callers attach or set as content.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeTextView;
import com.zz.velverio.widg.FirstPayItemLayout;
import com.zz.velverio.widg.SecondPayItemLayout;

/**
 * View binding for the layout {@code activity_sub_pay_7}.
 */
public final class ActivitySubPay7Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ScrollView, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from R.id.closeIv. Several fields are named differently from their IDs (dayTv,
   * handImageView, imageBtnSweep), so search by ID when editing the XML.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ShapeTextView firstItemPromoteText;

  @NonNull
  public final TextView firstItemPromoteValueText;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final AppCompatImageView sweepImageButton;

  /**
   * Typed as the project's own FirstPayItemLayout, so the element for R.id.itemLay1 in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final FirstPayItemLayout itemLayout1;

  @NonNull
  public final SecondPayItemLayout itemLayout2;

  @NonNull
  public final FrameLayout marginView;

  @NonNull
  public final TextView memberName1Text;

  @NonNull
  public final TextView memberName2Text;

  @NonNull
  public final TextView memberPrice1BelowText;

  @NonNull
  public final TextView memberPrice1Text;

  @NonNull
  public final TextView memberPrice2Text;

  @NonNull
  public final TextView memberPriceDay1Text;

  @NonNull
  public final TextView memberProtocolText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final FrameLayout openTextLayout;

  @NonNull
  public final ImageView pagePicImage;

  @NonNull
  public final ImageView picBeautyImage;

  @NonNull
  public final VideoView playView;

  /**
   * Unlike radioButton2 and radioButtonMember, which are CheckBoxes, this one is a RadioButton,
   * and it comes from R.id.radioButton_1 with an underscore.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final CheckBox radioButton2;

  @NonNull
  public final CheckBox radioButtonMember;

  @NonNull
  public final ImageView styleImage1;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final TextView styleText1;

  /**
   * Stores each view as given, with no null checks. The NonNull contract is kept by bind, which
   * calls this only after every lookup has succeeded, so its argument list must follow this
   * parameter order exactly.
   */
  public ActivitySubPay7Binding(@NonNull ScrollView rootView, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dayText,
      @NonNull ShapeTextView firstItemPromoteText, @NonNull TextView firstItemPromoteValueText,
      @NonNull ImageView handImage, @NonNull AppCompatImageView sweepImageButton,
      @NonNull FirstPayItemLayout itemLayout1, @NonNull SecondPayItemLayout itemLayout2,
      @NonNull FrameLayout marginView, @NonNull TextView memberName1Text,
      @NonNull TextView memberName2Text, @NonNull TextView memberPrice1BelowText,
      @NonNull TextView memberPrice1Text, @NonNull TextView memberPrice2Text,
      @NonNull TextView memberPriceDay1Text, @NonNull TextView memberProtocolText,
      @NonNull TextView memberText, @NonNull FrameLayout openTextLayout,
      @NonNull ImageView pagePicImage, @NonNull ImageView picBeautyImage, @NonNull VideoView playView,
      @NonNull RadioButton radioButton1, @NonNull CheckBox radioButton2,
      @NonNull CheckBox radioButtonMember, @NonNull ImageView styleImage1,
      @NonNull RecyclerView styleRecyclerView, @NonNull TextView styleText1) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.firstItemPromoteText = firstItemPromoteText;
    this.firstItemPromoteValueText = firstItemPromoteValueText;
    this.handImage = handImage;
    this.sweepImageButton = sweepImageButton;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.marginView = marginView;
    this.memberName1Text = memberName1Text;
    this.memberName2Text = memberName2Text;
    this.memberPrice1BelowText = memberPrice1BelowText;
    this.memberPrice1Text = memberPrice1Text;
    this.memberPrice2Text = memberPrice2Text;
    this.memberPriceDay1Text = memberPriceDay1Text;
    this.memberProtocolText = memberProtocolText;
    this.memberText = memberText;
    this.openTextLayout = openTextLayout;
    this.pagePicImage = pagePicImage;
    this.picBeautyImage = picBeautyImage;
    this.playView = playView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButtonMember = radioButtonMember;
    this.styleImage1 = styleImage1;
    this.styleRecyclerView = styleRecyclerView;
    this.styleText1 = styleText1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ScrollView instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySubPay7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPay7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but always with attachToParent
    // false, so that the root itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_sub_pay_7, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPay7Binding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing ID is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that failed, so the
    // code after the block knows which one to report. Lookups run in this order, so if closeIv and
    // dayTv are both absent, closeIv is the one named.
    missingId: {
      id = R.id.btn_sub;
      // findChildViewById searches the root's descendants. Assigning its generic result to
      // LottieAnimationView throws ClassCastException if the XML uses an unrelated widget type for
      // this ID, rather than producing the missing-view message.
      LottieAnimationView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.firstItemPromoteTv;
      ShapeTextView firstItemPromoteText = ViewBindings.findChildViewById(rootView, id);
      if (firstItemPromoteText == null) {
        break missingId;
      }

      id = R.id.firstItemPromoteTvValue;
      TextView firstItemPromoteValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstItemPromoteValueText == null) {
        break missingId;
      }

      id = R.id.handImageView;
      ImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.imageBtnSweep;
      AppCompatImageView sweepImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sweepImageButton == null) {
        break missingId;
      }

      id = R.id.itemLay1;
      FirstPayItemLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLay2;
      SecondPayItemLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.llMemberPrice1Tv;
      // Required to be present for binding to succeed, but not passed to the constructor, so
      // callers can reach it only through the root.
      LinearLayout llMemberPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPrice1Tv == null) {
        break missingId;
      }

      id = R.id.llMemberTv;
      LinearLayoutCompat llMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTv == null) {
        break missingId;
      }

      id = R.id.marginView;
      FrameLayout marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.maskPicIv;
      ImageView maskPicIv = ViewBindings.findChildViewById(rootView, id);
      if (maskPicIv == null) {
        break missingId;
      }

      id = R.id.memberName1Tv;
      TextView memberName1Text = ViewBindings.findChildViewById(rootView, id);
      if (memberName1Text == null) {
        break missingId;
      }

      id = R.id.memberName2Tv;
      TextView memberName2Text = ViewBindings.findChildViewById(rootView, id);
      if (memberName2Text == null) {
        break missingId;
      }

      id = R.id.memberPrice1BellowDecoration;
      View memberPrice1BellowDecoration = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1BellowDecoration == null) {
        break missingId;
      }

      id = R.id.memberPrice1BellowTv;
      TextView memberPrice1BelowText = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1BelowText == null) {
        break missingId;
      }

      id = R.id.memberPrice1Tv;
      TextView memberPrice1Text = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1Text == null) {
        break missingId;
      }

      id = R.id.memberPrice2Tv;
      TextView memberPrice2Text = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice2Text == null) {
        break missingId;
      }

      id = R.id.memberPriceDay1Tv;
      TextView memberPriceDay1Text = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceDay1Text == null) {
        break missingId;
      }

      id = R.id.memberProtocolTv;
      TextView memberProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolText == null) {
        break missingId;
      }

      id = R.id.memberTv;
      TextView memberText = ViewBindings.findChildViewById(rootView, id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      HorizontalScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.openTv;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.openTvLayout;
      FrameLayout openTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTextLayout == null) {
        break missingId;
      }

      id = R.id.pagePicIv;
      ImageView pagePicImage = ViewBindings.findChildViewById(rootView, id);
      if (pagePicImage == null) {
        break missingId;
      }

      id = R.id.picBeautyIv;
      ImageView picBeautyImage = ViewBindings.findChildViewById(rootView, id);
      if (picBeautyImage == null) {
        break missingId;
      }

      id = R.id.playView;
      VideoView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // The ID here is radioButton_1, while the next two are radioButton2 and radioButtonMember.
      // Renaming any of them in the XML breaks the matching lookup.
      id = R.id.radioButton_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      CheckBox radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButtonMember;
      CheckBox radioButtonMember = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMember == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerFrameLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.styleImage1;
      ImageView styleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (styleImage1 == null) {
        break missingId;
      }

      id = R.id.styleRecyclerView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      id = R.id.styleText1;
      TextView styleText1 = ViewBindings.findChildViewById(rootView, id);
      if (styleText1 == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The cast to ScrollView depends on
      // the layout's root element type.
      return new ActivitySubPay7Binding((ScrollView) rootView, closeImage, contentLayout, dayText,
          firstItemPromoteText, firstItemPromoteValueText, handImage, sweepImageButton, itemLayout1,
          itemLayout2, marginView, memberName1Text, memberName2Text, memberPrice1BelowText,
          memberPrice1Text, memberPrice2Text, memberPriceDay1Text, memberProtocolText, memberText,
          openTextLayout, pagePicImage, picBeautyImage, playView, radioButton1, radioButton2,
          radioButtonMember, styleImage1, styleRecyclerView, styleText1);
    }
    // Runs only after a break. getResourceName turns the int ID into a package:type/name string
    // for the message, so a failed closeIv lookup gives a name ending in id/closeIv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced, so
    // callers that handle binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
