/*
 * Produces a binding for the dialog_file_in layout that exposes only its ShapeConstraintLayout
 * root. Whether the view is inflated here or passed to bind, the same check runs over cancelTv,
 * closeIv, fileDesTv, submitTv and titleTv. It stops with a NullPointerException at the first one
 * absent.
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
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for R.layout.dialog_file_in; five children are required, and only the
 * ShapeConstraintLayout root is stored.
 */
public final class DialogFileInBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  public DialogFileInBinding(@NonNull ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_in, parent, false);
    // The root is added only when attachToParent is true, and then the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileInBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Checks follow a fixed order, so if fileDesTv and titleTv were both missing, the message
    // would name fileDesTv.
    missingId: {
      id = R.id.cancelTv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fileDesTv;
      TextView fileDesTv = ViewBindings.findChildViewById(rootView, id);
      if (fileDesTv == null) {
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

      // The cast fails with ClassCastException if the layout's root is not a
      // ShapeConstraintLayout, even when all five children were found.
      return new DialogFileInBinding((ShapeConstraintLayout) rootView);
    }
    // getResourceName throws its own Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
