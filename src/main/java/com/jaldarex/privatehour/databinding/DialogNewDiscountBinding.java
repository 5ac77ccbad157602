/*
 * Binds the dialog_new_discount layout after verifying ten children of mixed types, among them
 * PartResetPayload, ShapeTextView and AppCompat image and text views. The returned binding holds
 * just the ConstraintLayout root. The inflate overloads inflate detached and pass the result to
 * bind, so both go through the same ordered check.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zz.velverio.widg.PartResetPayload;

/**
 * Binding for R.layout.dialog_new_discount; ten children are verified, but the binding retains
 * only the root.
 */
public final class DialogNewDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor accepts any ConstraintLayout without checking its children; only bind enforces
   * the required views.
   */
  public DialogNewDiscountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached because an attaching inflate would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_new_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDiscountBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Each failing lookup breaks out with id still set to the id just tried. For example, if
    // btnLook, clContent and clContentText are found but divider is not, the error names divider.
    missingId: {
      id = R.id.btnLook;
      ShapeTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.clContent;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentText;
      ConstraintLayout clContentText = ViewBindings.findChildViewById(rootView, id);
      if (clContentText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as PartResetPayload; a view with that id of an unrelated type raises
      // ClassCastException instead of the missing-view error.
      PartResetPayload divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageCollected;
      AppCompatImageView imageCollected = ViewBindings.findChildViewById(rootView, id);
      if (imageCollected == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tvNewName1;
      AppCompatTextView tvNewName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName1 == null) {
        break missingId;
      }

      id = R.id.tvNewName2;
      AppCompatTextView tvNewName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The children found above are not stored, so all ten serve only as a presence check.
      return new DialogNewDiscountBinding((ConstraintLayout) rootView);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
