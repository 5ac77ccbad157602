/*
 * Wraps the dialog_hot_video_task layout in a binding that stores only its ConstraintLayout root.
 * bind walks ten ids in a fixed order, from blurImageLook to titleV2, each tied to an expected
 * view type. It builds the binding only when every one resolves, and both inflate overloads
 * inflate detached and then call it.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zz.velverio.widg.OpenParallelAlert;

/**
 * Binding for R.layout.dialog_hot_video_task with ten required children, including
 * OpenParallelAlert and ShapeConstraintLayout types; only the ConstraintLayout root is kept.
 */
public final class DialogHotVideoTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogHotVideoTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root rather than the parent.
    // The parent is still used to create layout parameters.
    View root = inflater.inflate(R.layout.dialog_hot_video_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotVideoTaskBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // The found view is assigned to OpenParallelAlert. A view with this id but of another type
      // fails with ClassCastException here instead of being reported as missing.
      id = R.id.blurImageLook;
      OpenParallelAlert blurImageLook = ViewBindings.findChildViewById(rootView, id);
      if (blurImageLook == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is found among the root's descendants, so it is a separate
      // ShapeConstraintLayout from the root itself.
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageBtnSweep;
      AppCompatImageView imageBtnSweep = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnSweep == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleV2;
      TextView titleV2 = ViewBindings.findChildViewById(rootView, id);
      if (titleV2 == null) {
        break missingId;
      }

      return new DialogHotVideoTaskBinding((ConstraintLayout) rootView);
    }
    // id still holds whichever of the ten lookups failed, so the message pinpoints it; for
    // example, a layout missing only progressBar reports progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
