/*
 * Turns the dialog_conupon_one layout into a binding whose only handle is its ConstraintLayout
 * root. Both inflate overloads end in bind, so a freshly inflated tree and an existing one pass
 * the same check. That check requires cancel, clDialogTop and the three text views before a
 * binding is built.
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
 * Binding for R.layout.dialog_conupon_one that exposes only the root; the child views are checked
 * in bind but not kept.
 */
public final class DialogConuponOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConuponOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConuponOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConuponOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, and the parent is passed only for layout
    // parameters. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_conupon_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConuponOneBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id is reassigned before each lookup, so on a break it names the first absent view in this
    // order. For example, if cancel is found but clDialogTop is missing, the message names
    // clDialogTop.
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

      id = R.id.tvConuponAmount;
      TextView tvConuponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConuponAmount == null) {
        break missingId;
      }

      id = R.id.tvConuponOpen;
      TextView tvConuponOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvConuponOpen == null) {
        break missingId;
      }

      id = R.id.tvDJs;
      TextView tvDJs = ViewBindings.findChildViewById(rootView, id);
      if (tvDJs == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogConuponOneBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
