/*
 * Inflates activity_sub_pay_6_discount with no parent, keeps the ScrollView root privately and
 * exposes its imageBtnSweep view. This binding offers no bind method and no parent overload.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/** The views of activity_sub_pay_6_discount that the code reads, under a ScrollView root. */
public final class ActivitySubPay6DiscountBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageBtnSweep;

  private ActivitySubPay6DiscountBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView imageBtnSweep) {
    this.rootView = rootView;
    this.imageBtnSweep = imageBtnSweep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubPay6DiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and never attached here. The root must be a ScrollView, or the
    // cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_sub_pay_6_discount, null, false);
    return new ActivitySubPay6DiscountBinding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.imageBtnSweep));
  }
}
