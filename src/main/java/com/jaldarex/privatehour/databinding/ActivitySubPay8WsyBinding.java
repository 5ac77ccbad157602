/*
 * Binds the activity_sub_pay_8_wsy layout, whose root is a RelativeLayout, to a holder that
 * exposes selected child views as final fields. inflate loads the layout and passes the root to
 * bind. bind checks each listed id in a fixed order and stops at the first one that is absent;
 * otherwise it passes the found views to the constructor. A missing child ends in a
 * NullPointerException naming the id, so every binding returned by bind has all its fields set to
 * views that were found. Other code reads the views through the fields and reaches the tree
 * through getRoot.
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
 * Every field is assigned once in the constructor and never changes, so one binding stays tied to
 * one inflated view tree.
 */
public final class ActivitySubPay8WsyBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout; it is the same object that bind receives and casts.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field below is the child found under rootView with the matching id. The declared types
   * must match the widgets in the layout, because bind casts each lookup to these types.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ShapeTextView firstItemPromoteTv;

  @NonNull
  public final TextView firstItemPromoteTvValue;

  @NonNull
  public final ImageView handImageView;

  @NonNull
  public final AppCompatImageView imageBtnSweep;

  @NonNull
  public final ConstraintLayout itemLay1;

  /**
   * Typed as ConstraintLayout, so the view with id itemLay2 in this layout must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemLay2;

  @NonNull
  public final TextView memberName1Tv;

  @NonNull
  public final TextView memberName2Tv;

  @NonNull
  public final TextView memberPrice1Tv;

  @NonNull
  public final TextView memberPrice2Tv;

  @NonNull
  public final TextView memberPriceDay1Tv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final FrameLayout openTvLayout;

  @NonNull
  public final VideoView playView;

  /**
   * CheckBox does not take part in RadioGroup's one-checked rule, so any exclusivity among
   * radioButton1, radioButton2 and radioButtonMember has to be kept by the code that handles them.
   */
  @NonNull
  public final CheckBox radioButton1;

  @NonNull
  public final CheckBox radioButton2;

  @NonNull
  public final CheckBox radioButtonMember;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final TextView tvYearDay;

  @NonNull
  public final TextView tvYearOneDayPrice;

  /**
   * Assigns each argument to the field of the same name. Nothing is checked here. bind only calls
   * this after every lookup has returned a non-null view, but a direct caller could pass nulls
   * despite the annotations.
   */
  public ActivitySubPay8WsyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dayTv,
      @NonNull ShapeTextView firstItemPromoteTv, @NonNull TextView firstItemPromoteTvValue,
      @NonNull ImageView handImageView, @NonNull AppCompatImageView imageBtnSweep,
      @NonNull ConstraintLayout itemLay1, @NonNull ConstraintLayout itemLay2,
      @NonNull TextView memberName1Tv, @NonNull TextView memberName2Tv,
      @NonNull TextView memberPrice1Tv, @NonNull TextView memberPrice2Tv,
      @NonNull TextView memberPriceDay1Tv, @NonNull TextView memberTv,
      @NonNull FrameLayout openTvLayout, @NonNull VideoView playView,
      @NonNull CheckBox radioButton1, @NonNull CheckBox radioButton2,
      @NonNull CheckBox radioButtonMember, @NonNull RecyclerView styleRecyclerView,
      @NonNull TextView tvYearDay, @NonNull TextView tvYearOneDayPrice) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.dayTv = dayTv;
    this.firstItemPromoteTv = firstItemPromoteTv;
    this.firstItemPromoteTvValue = firstItemPromoteTvValue;
    this.handImageView = handImageView;
    this.imageBtnSweep = imageBtnSweep;
    this.itemLay1 = itemLay1;
    this.itemLay2 = itemLay2;
    this.memberName1Tv = memberName1Tv;
    this.memberName2Tv = memberName2Tv;
    this.memberPrice1Tv = memberPrice1Tv;
    this.memberPrice2Tv = memberPrice2Tv;
    this.memberPriceDay1Tv = memberPriceDay1Tv;
    this.memberTv = memberTv;
    this.openTvLayout = openTvLayout;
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
    // Returns the stored RelativeLayout, typed as View to satisfy the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivitySubPay8WsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPay8WsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_sub_pay_8_wsy, parent, false);
    if (attachToParent) {
      // The view is added before bind, so a missing child throws after the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPay8WsyBinding bind(@NonNull View rootView) {
    // Keeps the id under test; after a break it still holds the failing id, which the code after
    // the block reports.
    int id;
    // Any null lookup breaks out of this block to the throw at its end. Because lookups run top to
    // bottom, only the first absent id is named. For example, if aaabbb and closeIv are found but
    // contentLayout is not, the message names contentLayout.
    missingId: {
      id = R.id.aaabbb;
      // The generic lookup is cast to ImageView on assignment; an existing view of another widget
      // class with this id throws ClassCastException rather than being treated as missing.
      ImageView aaabbb = ViewBindings.findChildViewById(rootView, id);
      if (aaabbb == null) {
        break missingId;
      }

      id = R.id.closeIv;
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

      id = R.id.four_item;
      ConstraintLayout fourItem = ViewBindings.findChildViewById(rootView, id);
      if (fourItem == null) {
        break missingId;
      }

      id = R.id.handImageView;
      ImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      id = R.id.imageBtnSweep;
      AppCompatImageView imageBtnSweep = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnSweep == null) {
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

      id = R.id.iv_a;
      // The id iv_a is expected to be a TextView here; if the layout puts a different widget class
      // under this id, bind throws ClassCastException.
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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
      TextView memberName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberName1Tv == null) {
        break missingId;
      }

      id = R.id.memberName2Tv;
      TextView memberName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (memberName2Tv == null) {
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
      // Expected as an ImageView in this layout; another widget class under this id makes bind
      // throw ClassCastException.
      ImageView styleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (styleImage1 == null) {
        break missingId;
      }

      id = R.id.styleRecyclerView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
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

      id = R.id.title2;
      ImageView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      id = R.id.viewPay5;
      View viewPay5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPay5 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Casting rootView requires the
      // layout's root to be a RelativeLayout. The arguments must follow the constructor's
      // parameter order: several parameters share a type, so a swap would still compile but would
      // put the wrong views in the fields.
      return new ActivitySubPay8WsyBinding((RelativeLayout) rootView, closeIv, contentLayout, dayTv,
          firstItemPromoteTv, firstItemPromoteTvValue, handImageView, imageBtnSweep, itemLay1,
          itemLay2, memberName1Tv, memberName2Tv, memberPrice1Tv, memberPrice2Tv,
          memberPriceDay1Tv, memberTv, openTvLayout, playView, radioButton1, radioButton2,
          radioButtonMember, styleRecyclerView, tvYearDay, tvYearOneDayPrice);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers of bind or inflate must catch
    // that class to recover from a layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
