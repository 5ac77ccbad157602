/*
 * Binds the activity_sub_pay_8_1 layout to a small holder object that keeps its ScrollView root.
 * The inflate overloads load the layout and hand the resulting root to bind. bind looks up each
 * required child id in a fixed order and throws if any is absent, so bind only returns a binding
 * for a view tree that contains every listed child. Callers then reach the tree through getRoot.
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
 * Instances are meant to come from inflate or bind, which check the children first; the public
 * constructor does no checking of its own.
 */
public final class ActivitySubPay81Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivitySubPay81Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView stored at construction, so repeated calls yield the same object.
    return rootView;
  }

  @NonNull
  public static ActivitySubPay81Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPay81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet. The view is added just below only when
    // requested, and bind then runs on the root either way.
    View root = inflater.inflate(R.layout.activity_sub_pay_8_1, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind runs, so if a required child is missing the
      // exception is thrown after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPay81Binding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the break leaves it at that id, and the
    // code after the block turns it into a readable resource name.
    int id;
    // The labelled block is an early exit: any null lookup jumps past the return to the throw
    // below. Checks run in order, so only the first missing id is reported. For example, if
    // closeIv and contentLayout are found but dayTv is not, the message names dayTv.
    missingId: {
      id = R.id.closeIv;
      // findChildViewById is generic, so the result is cast to the declared local type. If the id
      // exists but belongs to a widget of another class, the cast throws ClassCastException
      // instead of reaching the null check.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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
      FrameLayout itemLay2 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after every lookup above succeeded. The cast requires the layout's top-level
      // view to be a ScrollView; any other root type throws ClassCastException here.
      return new ActivitySubPay81Binding((ScrollView) rootView);
    }
    // getResourceName returns the package-qualified form (package:type/entry), so the message
    // shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to handle it must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
