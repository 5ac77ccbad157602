/*
 * Binds the views of the activity_sub_pay_7_wsy layout, whose root is a RelativeLayout, into
 * public final fields. Both inflate overloads lead to bind. bind checks each required ID in a
 * fixed order and throws on the first absent one, naming its resource. Only after all lookups pass
 * does bind build the instance, passing a subset of the found views in constructor order. Several
 * views share IDs and field names with the activity_sub_pay_7 binding but differ in widget type,
 * such as the two item layouts and the first check control.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_sub_pay_7_wsy}.
 */
public final class ActivitySubPay7WsyBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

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
   * A plain ConstraintLayout for R.id.itemLay1 and itemLay2, where the other pay binding expects
   * its own item layout classes. Code shared between the two screens cannot assume either type.
   */
  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final TextView memberName1Text;

  @NonNull
  public final TextView memberName2Text;

  @NonNull
  public final TextView memberPrice1Text;

  @NonNull
  public final TextView memberPrice2Text;

  @NonNull
  public final TextView memberPriceDay1Text;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final FrameLayout openTextLayout;

  @NonNull
  public final VideoView playView;

  /**
   * A CheckBox bound from R.id.radioButton1, with no underscore, unlike the RadioButton that has
   * the same field name in ActivitySubPay7Binding.
   */
  @NonNull
  public final CheckBox radioButton1;

  @NonNull
  public final CheckBox radioButton2;

  @NonNull
  public final CheckBox radioButtonMember;

  @NonNull
  public final RecyclerView styleRecyclerView;

  /**
   * This field and tvYearOneDayPrice keep their ID names as they stand, unlike most fields here,
   * which rename the Tv and Iv IDs.
   */
  @NonNull
  public final TextView tvYearDay;

  @NonNull
  public final TextView tvYearOneDayPrice;

  /**
   * Assigns without checks. bind guarantees non-null arguments, and its argument list must follow
   * this parameter order.
   */
  public ActivitySubPay7WsyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dayText, @NonNull ShapeTextView firstItemPromoteText,
      @NonNull TextView firstItemPromoteValueText, @NonNull ImageView handImage,
      @NonNull AppCompatImageView sweepImageButton, @NonNull ConstraintLayout itemLayout1,
      @NonNull ConstraintLayout itemLayout2, @NonNull TextView memberName1Text,
      @NonNull TextView memberName2Text, @NonNull TextView memberPrice1Text,
      @NonNull TextView memberPrice2Text, @NonNull TextView memberPriceDay1Text,
      @NonNull TextView memberText, @NonNull FrameLayout openTextLayout, @NonNull VideoView playView,
      @NonNull CheckBox radioButton1, @NonNull CheckBox radioButton2,
      @NonNull CheckBox radioButtonMember, @NonNull RecyclerView styleRecyclerView,
      @NonNull TextView tvYearDay, @NonNull TextView tvYearOneDayPrice) {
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
    this.memberName1Text = memberName1Text;
    this.memberName2Text = memberName2Text;
    this.memberPrice1Text = memberPrice1Text;
    this.memberPrice2Text = memberPrice2Text;
    this.memberPriceDay1Text = memberPriceDay1Text;
    this.memberText = memberText;
    this.openTextLayout = openTextLayout;
    this.playView = playView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButtonMember = radioButtonMember;
    this.styleRecyclerView = styleRecyclerView;
    this.tvYearDay = tvYearDay;
    this.tvYearOneDayPrice = tvYearOneDayPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivitySubPay7WsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPay7WsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the inflater returns
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_sub_pay_7_wsy, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPay7WsyBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing ID is reported.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the failed view. The
    // first absent ID in this order is the one reported.
    missingId: {
      id = R.id.aaabbb;
      // If the XML uses a different widget type for any ID, the assignment fails with
      // ClassCastException rather than producing the missing-view message.
      ImageView aaabbb = ViewBindings.findChildViewById(rootView, id);
      if (aaabbb == null) {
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
      ConstraintLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLay2;
      ConstraintLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      // Declared as TextView, so the layout must use a TextView or a subclass for iv_a and
      // iv_yuanjia.
      id = R.id.iv_a;
      TextView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_yuanjia;
      TextView ivYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (ivYuanjia == null) {
        break missingId;
      }

      id = R.id.llItemLay1;
      LinearLayout llItemLay1 = ViewBindings.findChildViewById(rootView, id);
      if (llItemLay1 == null) {
        break missingId;
      }

      id = R.id.llItemLay2;
      LinearLayout llItemLay2 = ViewBindings.findChildViewById(rootView, id);
      if (llItemLay2 == null) {
        break missingId;
      }

      id = R.id.llMemberTv;
      LinearLayoutCompat llMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTv == null) {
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
      TextView memberProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolTv == null) {
        break missingId;
      }

      id = R.id.memberTv;
      TextView memberText = ViewBindings.findChildViewById(rootView, id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.openTvLayout;
      FrameLayout openTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTextLayout == null) {
        break missingId;
      }

      id = R.id.pagePicIv;
      ImageView pagePicIv = ViewBindings.findChildViewById(rootView, id);
      if (pagePicIv == null) {
        break missingId;
      }

      id = R.id.picBeautyIv;
      ImageView picBeautyIv = ViewBindings.findChildViewById(rootView, id);
      if (picBeautyIv == null) {
        break missingId;
      }

      id = R.id.playView;
      VideoView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      CheckBox radioButton1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvYearDay;
      TextView tvYearDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDay == null) {
        break missingId;
      }

      id = R.id.tvYearOneDayPrice;
      TextView tvYearOneDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOneDayPrice == null) {
        break missingId;
      }

      // Typed as plain View, so any widget type passes this check; only its presence matters.
      id = R.id.viewPay5;
      View viewPay5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPay5 == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast requires a RelativeLayout root.
      return new ActivitySubPay7WsyBinding((RelativeLayout) rootView, closeImage, contentLayout,
          dayText, firstItemPromoteText, firstItemPromoteValueText, handImage, sweepImageButton,
          itemLayout1, itemLayout2, memberName1Text, memberName2Text, memberPrice1Text,
          memberPrice2Text, memberPriceDay1Text, memberText, openTextLayout, playView, radioButton1,
          radioButton2, radioButtonMember, styleRecyclerView, tvYearDay, tvYearOneDayPrice);
    }
    // getResourceName gives the full name of the failing ID for the message; a missing viewPay5,
    // for example, yields a name ending in id/viewPay5.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type the other pay binding
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
