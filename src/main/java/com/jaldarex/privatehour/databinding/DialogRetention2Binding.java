/*
 * Builds a binding for the dialog_retention2 layout, whose root must be a ConstraintLayout.
 * inflate creates the view tree and hands it to bind. bind looks up twelve required children in a
 * fixed order, from btn_use_for_life to tv_total_price, and stops at the first one that is absent.
 * The returned object holds only the root, so a successful bind guarantees only that those twelve
 * ids exist with the expected types.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class DialogRetention2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRetention2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Because there is no parent to read them against,
   * the root's own layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static DialogRetention2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, then calls parent.addView
   * itself; a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static DialogRetention2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_retention2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetention2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before its null check, so a break leaves id set to the failing view,
    // and the code after the block reports it.
    missingId: {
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

      id = R.id.fl_original_price;
      // findChildViewById is generic, so assigning its result to ShapeFrameLayout casts the found
      // view. A view of another type under this id throws ClassCastException rather than being
      // reported as missing.
      ShapeFrameLayout flOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (flOriginalPrice == null) {
        break missingId;
      }

      id = R.id.image_discounts_bg;
      AppCompatImageView imageDiscountsBg = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscountsBg == null) {
        break missingId;
      }

      id = R.id.image_every_day;
      AppCompatImageView imageEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (imageEveryDay == null) {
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

      id = R.id.sfl_discounted_price;
      ShapeFrameLayout sflDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (sflDiscountedPrice == null) {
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

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new DialogRetention2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
