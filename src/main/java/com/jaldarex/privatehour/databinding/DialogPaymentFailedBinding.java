/*
 * Verifies that the dialog_payment_failed layout holds its two text buttons and the cl_centent
 * container, then returns a binding holding only the root. Both inflate overloads inflate detached
 * and call bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for R.layout.dialog_payment_failed; it requires btn_go_sub, btn_ok and cl_centent but
 * stores only the root.
 */
public final class DialogPaymentFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogPaymentFailedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_failed, parent, false);
    // attachToParent true requires a non-null parent, since the add happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailedBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The three lookups run in the order btn_go_sub, btn_ok, cl_centent; the first one that
    // returns null ends the block with id naming it.
    missingId: {
      id = R.id.btn_go_sub;
      AppCompatTextView btnGoSub = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSub == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_centent;
      ConstraintLayout clCentent = ViewBindings.findChildViewById(rootView, id);
      if (clCentent == null) {
        break missingId;
      }

      // Reached only after all three checks pass; a root that is not a ConstraintLayout fails this
      // cast.
      return new DialogPaymentFailedBinding((ConstraintLayout) rootView);
    }
    // The message uses the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
