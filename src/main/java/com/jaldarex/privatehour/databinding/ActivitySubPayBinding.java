/*
 * Binds the activity_sub_pay layout to typed fields. inflate turns the layout into views and hands
 * the root to bind. bind looks up each required child by ID, stops at the first one that is absent
 * and throws, and otherwise builds the binding through the constructor. The root is a ScrollView,
 * and the kept views are exposed as final public fields, so one binding reflects exactly one
 * inflated tree. Several IDs in bind, such as dayTv, fu_title, shimmer1 and sub_p1 to sub_p4, must
 * be present but get no field; the layout must still contain them or bind fails.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Implements ViewBinding, so callers get the top view through getRoot and reach the named children
 * directly through the fields below; nothing here can change after construction.
 */
public final class ActivitySubPayBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ScrollView, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Like every field here, final and set only in the constructor; re-inflating the layout means
   * making a new binding, because these references keep pointing at the old views.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeTextView firstItemPromoteTv;

  @NonNull
  public final TextView firstItemPromoteTvValue;

  @NonNull
  public final ImageView handImageView;

  @NonNull
  public final ConstraintLayout itemLay1;

  @NonNull
  public final ConstraintLayout itemLay2;

  @NonNull
  public final FrameLayout marginView;

  @NonNull
  public final TextView memberName1Tv;

  @NonNull
  public final TextView memberName2Tv;

  @NonNull
  public final TextView memberPrice1BellowTv;

  @NonNull
  public final TextView memberPrice1Tv;

  @NonNull
  public final TextView memberPrice2Tv;

  @NonNull
  public final TextView memberPriceDay1Tv;

  @NonNull
  public final TextView memberProtocolTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final FrameLayout openTvLayout;

  @NonNull
  public final ImageView pagePicIv;

  @NonNull
  public final VideoView playView;

  @NonNull
  public final CheckBox radioButtonMember;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final TextView tvYearOriginalPrice;

  /**
   * Stores each reference as passed, with no lookup or check of its own. bind verifies that every
   * view exists before calling this, so direct callers must themselves supply views from one
   * inflated activity_sub_pay tree.
   */
  public ActivitySubPayBinding(@NonNull ScrollView rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeTextView firstItemPromoteTv,
      @NonNull TextView firstItemPromoteTvValue, @NonNull ImageView handImageView,
      @NonNull ConstraintLayout itemLay1, @NonNull ConstraintLayout itemLay2,
      @NonNull FrameLayout marginView, @NonNull TextView memberName1Tv,
      @NonNull TextView memberName2Tv, @NonNull TextView memberPrice1BellowTv,
      @NonNull TextView memberPrice1Tv, @NonNull TextView memberPrice2Tv,
      @NonNull TextView memberPriceDay1Tv, @NonNull TextView memberProtocolTv,
      @NonNull TextView memberTv, @NonNull FrameLayout openTvLayout, @NonNull ImageView pagePicIv,
      @NonNull VideoView playView, @NonNull CheckBox radioButtonMember,
      @NonNull RecyclerView styleRecyclerView, @NonNull TextView tvYearOriginalPrice) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.firstItemPromoteTv = firstItemPromoteTv;
    this.firstItemPromoteTvValue = firstItemPromoteTvValue;
    this.handImageView = handImageView;
    this.itemLay1 = itemLay1;
    this.itemLay2 = itemLay2;
    this.marginView = marginView;
    this.memberName1Tv = memberName1Tv;
    this.memberName2Tv = memberName2Tv;
    this.memberPrice1BellowTv = memberPrice1BellowTv;
    this.memberPrice1Tv = memberPrice1Tv;
    this.memberPrice2Tv = memberPrice2Tv;
    this.memberPriceDay1Tv = memberPriceDay1Tv;
    this.memberProtocolTv = memberProtocolTv;
    this.memberTv = memberTv;
    this.openTvLayout = openTvLayout;
    this.pagePicIv = pagePicIv;
    this.playView = playView;
    this.radioButtonMember = radioButtonMember;
    this.styleRecyclerView = styleRecyclerView;
    this.tvYearOriginalPrice = tvYearOriginalPrice;
  }

  /**
   * Returns the ScrollView stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent, LayoutInflater has no container
   * to build the root's layout params from, so the layout_ attributes on the root element are not
   * applied.
   */
  @NonNull
  public static ActivitySubPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because parent.addView is then called
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySubPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested: with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_sub_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required ID. The checks run top to bottom and the
   * first missing ID decides the error, so reordering them changes which name a broken layout
   * reports.
   */
  @NonNull
  public static ActivitySubPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed and the code after the block can name it; the return inside the block is the
    // only way out on success.
    missingId: {
      // For example, if closeIv is absent, id stays R.id.closeIv, the first check breaks, and none
      // of the later lookups run.
      id = R.id.closeIv;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID. The declared type is not checked by the lookup, so a view of another class with
      // this ID fails with ClassCastException at the assignment rather than with the missing-view
      // error.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // dayTv is only checked for presence: it is not passed to the constructor, yet bind still
      // fails if the layout lacks it.
      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.firstItemPromoteTv;
      ShapeTextView firstItemPromoteTv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemPromoteTv == null) {
        break missingId;
      }

      id = R.id.firstItemPromoteTvValue;
      TextView firstItemPromoteTvValue = ViewBindings.findChildViewById(rootView, id);
      if (firstItemPromoteTvValue == null) {
        break missingId;
      }

      id = R.id.fu_title;
      TextView fuTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuTitle == null) {
        break missingId;
      }

      id = R.id.handImageView;
      ImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      id = R.id.imageMostSelect;
      AppCompatImageView imageMostSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageMostSelect == null) {
        break missingId;
      }

      id = R.id.itemLay1;
      ConstraintLayout itemLay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay1 == null) {
        break missingId;
      }

      id = R.id.itemLay2;
      ConstraintLayout itemLay2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay2 == null) {
        break missingId;
      }

      id = R.id.ivMc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.llMemberTv;
      LinearLayoutCompat llMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTv == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      ConstraintLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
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
      TextView memberName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberName1Tv == null) {
        break missingId;
      }

      id = R.id.memberName2Tv;
      TextView memberName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberName2Tv == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this ID passes the check.
      id = R.id.memberPrice1BellowDecoration;
      View memberPrice1BellowDecoration = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1BellowDecoration == null) {
        break missingId;
      }

      id = R.id.memberPrice1BellowTv;
      TextView memberPrice1BellowTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1BellowTv == null) {
        break missingId;
      }

      id = R.id.memberPrice1Tv;
      TextView memberPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice1Tv == null) {
        break missingId;
      }

      id = R.id.memberPrice2Tv;
      TextView memberPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice2Tv == null) {
        break missingId;
      }

      id = R.id.memberPriceDay1Tv;
      TextView memberPriceDay1Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceDay1Tv == null) {
        break missingId;
      }

      id = R.id.memberProtocolTv;
      TextView memberProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolTv == null) {
        break missingId;
      }

      id = R.id.memberTv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.openTv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.openTvLayout;
      FrameLayout openTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTvLayout == null) {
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
      TextView styleImage1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sub_p1;
      ImageView subP1 = ViewBindings.findChildViewById(rootView, id);
      if (subP1 == null) {
        break missingId;
      }

      id = R.id.sub_p2;
      ImageView subP2 = ViewBindings.findChildViewById(rootView, id);
      if (subP2 == null) {
        break missingId;
      }

      id = R.id.sub_p3;
      ImageView subP3 = ViewBindings.findChildViewById(rootView, id);
      if (subP3 == null) {
        break missingId;
      }

      id = R.id.sub_p4;
      ImageView subP4 = ViewBindings.findChildViewById(rootView, id);
      if (subP4 == null) {
        break missingId;
      }

      id = R.id.tvYearOriginalPrice;
      TextView tvYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOriginalPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires rootView itself to be a
      // ScrollView, otherwise it throws ClassCastException; only the views with fields are passed
      // on.
      return new ActivitySubPayBinding((ScrollView) rootView, closeIv, contentLayout,
          firstItemPromoteTv, firstItemPromoteTvValue, handImageView, itemLay1, itemLay2, marginView,
          memberName1Tv, memberName2Tv, memberPrice1BellowTv, memberPrice1Tv, memberPrice2Tv,
          memberPriceDay1Tv, memberProtocolTv, memberTv, openTvLayout, pagePicIv, playView,
          radioButtonMember, styleRecyclerView, tvYearOriginalPrice);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name; for a missing
    // closeIv, the name ends in id/closeIv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resolved name appended to the fixed prefix, so a
    // broken layout fails at bind time instead of later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
