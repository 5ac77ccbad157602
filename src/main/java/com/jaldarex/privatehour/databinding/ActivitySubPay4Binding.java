/*
 * Inflates activity_sub_pay_4 with no parent, keeps the ScrollView root privately and exposes its
 * imageBtnSweep view. This binding offers no bind method and no parent overload.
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

/** The views of activity_sub_pay_4 that the code reads, under a ScrollView root. */
public final class ActivitySubPay4Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageBtnSweep;

  private ActivitySubPay4Binding(@NonNull ScrollView rootView, @NonNull AppCompatImageView imageBtnSweep) {
    this.rootView = rootView;
    this.imageBtnSweep = imageBtnSweep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubPay4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and never attached here. The root must be a ScrollView, or the
    // cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_sub_pay_4, null, false);
    return new ActivitySubPay4Binding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.imageBtnSweep));
  }
}
