/*
 * Binds the dialog_retention_xiuxiu layout and keeps six of its children as fields: the
 * use-for-life button, the sweep-up and close images, and the per-day price, name and total price
 * text views. bind checks fourteen ids in order and throws on the first absent one. Only after all
 * fourteen pass does it hand the six kept views to the constructor. Views such as LL_quick_upload
 * or ll_vip_list_title must still exist for bind to succeed, even though no field refers to them.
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

public final class DialogRetentionXiuxiuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnUseForLife;

  @NonNull
  public final AppCompatImageView imageSweepUp;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Filled from the view with id tv_every_day_the_price, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final AppCompatTextView tvEveryDayPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Parameters arrive in the same order as the fields. bind passes only views it has already
   * null-checked, so every field is non-null after construction through bind.
   */
  public DialogRetentionXiuxiuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUseForLife,
      @NonNull AppCompatImageView imageSweepUp, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView tvEveryDayPrice, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnUseForLife = btnUseForLife;
    this.imageSweepUp = imageSweepUp;
    this.imgClose = imgClose;
    this.tvEveryDayPrice = tvEveryDayPrice;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionXiuxiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked; attachToParent true needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogRetentionXiuxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_retention_xiuxiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionXiuxiuBinding bind(@NonNull View rootView) {
    // Each step sets id first, so a break leaves it naming the first child found missing.
    int id;
    missingId: {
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
      // Each typed local casts the looked-up view, so a view of the wrong class under an expected
      // id throws ClassCastException instead of the missing-view error.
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

      // tvEveryDayThePrice goes into the tvEveryDayPrice slot; the other five kept views are
      // passed under matching names.
      return new DialogRetentionXiuxiuBinding((ConstraintLayout) rootView,
          btnUseForLife, imageSweepUp, imgClose, tvEveryDayThePrice, tvName, tvTotalPrice);
    }
    // getResourceName gives a name such as one ending in id/img_close, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
