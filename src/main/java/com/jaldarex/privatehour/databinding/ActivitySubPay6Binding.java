/*
 * Inflates activity_sub_pay_6 with no parent and looks up four views directly inside inflate. It
 * hands them to the private constructor in the order firstItemPromoteTv, firstItemPromoteTvValue,
 * imageBtnSweep, radioButton2. The ScrollView root stays private and is reached through getRoot.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jaldarex.privatehour.R;

/** The views of activity_sub_pay_6 that the code reads, under a ScrollView root. */
public final class ActivitySubPay6Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the com.hjq.shape ShapeTextView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeTextView firstItemPromoteTv;

  @NonNull
  public final TextView firstItemPromoteTvValue;

  @NonNull
  public final AppCompatImageView imageBtnSweep;

  /**
   * Typed CheckBox, so the view with id radioButton2 must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox radioButton2;

  private ActivitySubPay6Binding(@NonNull ScrollView rootView, @NonNull ShapeTextView firstItemPromoteTv,
      @NonNull TextView firstItemPromoteTvValue, @NonNull AppCompatImageView imageBtnSweep,
      @NonNull CheckBox radioButton2) {
    this.rootView = rootView;
    this.firstItemPromoteTv = firstItemPromoteTv;
    this.firstItemPromoteTvValue = firstItemPromoteTvValue;
    this.imageBtnSweep = imageBtnSweep;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubPay6Binding inflate(@NonNull LayoutInflater inflater) {
    // The root must be a ScrollView for the cast below. Each lookup's return type is inferred from
    // the constructor parameter in its position, so reordering the lookups changes which cast is
    // applied to each view.
    View root = inflater.inflate(R.layout.activity_sub_pay_6, null, false);
    return new ActivitySubPay6Binding((ScrollView) root,
        ViewBindings.findChildViewById(root, R.id.firstItemPromoteTv),
        ViewBindings.findChildViewById(root, R.id.firstItemPromoteTvValue),
        ViewBindings.findChildViewById(root, R.id.imageBtnSweep),
        ViewBindings.findChildViewById(root, R.id.radioButton2));
  }
}
