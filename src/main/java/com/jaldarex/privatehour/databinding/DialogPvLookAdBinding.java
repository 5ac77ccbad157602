/*
 * Confirms that the dialog_pv_look_ad layout contains cancel, clDialogTop and tvPvLookAd, then
 * wraps its ConstraintLayout root in a binding that keeps nothing else. Direct calls to bind and
 * both inflate overloads share that check.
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

/**
 * Binding for R.layout.dialog_pv_look_ad; three required children are checked, and only the root
 * is stored.
 */
public final class DialogPvLookAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogPvLookAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPvLookAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPvLookAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pv_look_ad, parent, false);
    // The explicit addView takes the place of inflater attachment, so the parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPvLookAdBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // A break leaves id at the lookup that failed. For example, if only tvPvLookAd is absent, the
    // first two checks pass and the message names tvPvLookAd.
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

      id = R.id.tvPvLookAd;
      TextView tvPvLookAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPvLookAd == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new DialogPvLookAdBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
