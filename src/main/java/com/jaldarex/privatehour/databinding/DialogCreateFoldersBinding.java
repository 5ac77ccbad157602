/*
 * Builds a binding for the dialog_create_folders layout that holds just its ShapeConstraintLayout
 * root. Inflation goes through bind, which requires all six children, from cancelTv through
 * view_lines, before the constructor runs. Callers that already hold an inflated view can call
 * bind directly.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for R.layout.dialog_create_folders with a ShapeConstraintLayout root; all six children
 * must exist, but only the root is kept.
 */
public final class DialogCreateFoldersBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  public DialogCreateFoldersBinding(@NonNull ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_folders, parent, false);
    // This branch requires a non-null parent. The root is added here rather than by the inflater
    // because an attaching inflate returns the parent, while bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFoldersBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The labelled block acts as a single exit: any break skips the return and falls through to
    // building the error from the id last assigned.
    missingId: {
      id = R.id.cancelTv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      ShapeEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.submitTv;
      ShapeTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_lines;
      // view_lines is looked up as a plain View, so a widget of any type with that id satisfies
      // the check.
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the cast still requires a
      // ShapeConstraintLayout root.
      return new DialogCreateFoldersBinding((ShapeConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
