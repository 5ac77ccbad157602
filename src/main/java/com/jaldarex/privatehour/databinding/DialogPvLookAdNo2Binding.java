/*
 * Wraps the dialog_pv_look_ad_no2 layout in a binding after checking that it contains the cancel
 * image, the clDialogTop container and the tvPvJieSuo and tvPvMianFei text views. Both inflate
 * overloads end in bind, which throws rather than returns when a child is absent. The resulting
 * binding exposes only the root.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class DialogPvLookAdNo2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogPvLookAdNo2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPvLookAdNo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters;
   * attaching is done by hand, and passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogPvLookAdNo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pv_look_ad_no2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPvLookAdNo2Binding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the message names the first view found absent,
    // in check order.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clDialogTop;
      ConstraintLayout clDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (clDialogTop == null) {
        break missingId;
      }

      id = R.id.tvPvJieSuo;
      TextView tvPvJieSuo = ViewBindings.findChildViewById(rootView, id);
      if (tvPvJieSuo == null) {
        break missingId;
      }

      id = R.id.tvPvMianFei;
      TextView tvPvMianFei = ViewBindings.findChildViewById(rootView, id);
      if (tvPvMianFei == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogPvLookAdNo2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
