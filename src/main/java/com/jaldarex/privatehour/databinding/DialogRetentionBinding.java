/*
 * Checks and wraps the dialog_retention layout. Every path runs through bind: inflate builds the
 * tree and optionally adds it to a parent. bind then confirms fourteen children, including
 * LinearLayoutCompat rows such as LL_quick_upload and ll_no_ad, before returning a binding around
 * the ConstraintLayout root. A missing child ends the call with a NullPointerException whose
 * message carries the resource name, in the form package:id/ll_no_ad if only that view were
 * absent.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class DialogRetentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRetentionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without container layout parameters and is not
   * attached.
   */
  @NonNull
  public static DialogRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when the caller asks for attachment, because the next step adds
    // the view manually.
    View root = inflater.inflate(R.layout.dialog_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. Breaking out of the missingId block skips the constructor and
    // lands on the error path with id still naming the failed child.
    int id;
    missingId: {
      // The checks stop at the first null, so when several views are missing, only the earliest in
      // this order is reported.
      id = R.id.LL_quick_upload;
      LinearLayoutCompat LLQuickUpload = ViewBindings.findChildViewById(rootView, id);
      if (LLQuickUpload == null) {
        break missingId;
      }

      id = R.id.btn_use_for_life;
      AppCompatTextView btnUseForLife = ViewBindings.findChildViewById(rootView, id);
      if (btnUseForLife == null) {
        break missingId;
      }

      id = R.id.cl_centext;
      ConstraintLayout clCentext = ViewBindings.findChildViewById(rootView, id);
      if (clCentext == null) {
        break missingId;
      }

      id = R.id.image_discounts;
      AppCompatImageView imageDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscounts == null) {
        break missingId;
      }

      id = R.id.image_sweep_up;
      AppCompatImageView imageSweepUp = ViewBindings.findChildViewById(rootView, id);
      if (imageSweepUp == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_high_play;
      LinearLayoutCompat llHighPlay = ViewBindings.findChildViewById(rootView, id);
      if (llHighPlay == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayoutCompat llNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llNoAd == null) {
        break missingId;
      }

      id = R.id.ll_privacy_space;
      LinearLayoutCompat llPrivacySpace = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacySpace == null) {
        break missingId;
      }

      id = R.id.ll_vip_list_title;
      LinearLayoutCompat llVipListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipListTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_money_name;
      AppCompatTextView tvDayMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_every_day_the_price;
      AppCompatTextView tvEveryDayThePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayThePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogRetentionBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int id into a readable name for the message, such as one ending in
    // id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
