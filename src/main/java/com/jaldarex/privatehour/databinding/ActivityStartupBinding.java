/*
 * Binds four children of activity_startup under a FrameLayout root. bind looks up ivLogo,
 * progressBar, tvStartLoad and container in that order and stores them in c, d, e and container.
 * It throws a NullPointerException naming the first id that is absent. Both inflate overloads
 * inflate the layout detached and then call bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_startup: the app's icon, the load progress and its percentage, and the container that hosts a splash ad.
 */
public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ProgressBar d;

  @NonNull
  public final TextView e;

  /**
   * A FrameLayout child found by id, distinct from the root FrameLayout in rootView. Since both
   * share a type, the constructor's argument order matters.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Public with no checks; argument order must follow the field order c, d, e, container.
   */
  public ActivityStartupBinding(@NonNull FrameLayout rootView, @NonNull ImageView c, @NonNull ProgressBar d, @NonNull TextView e, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which fails with NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
      id = R.id.ivLogo;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // R.id.progressBar is the same constant ActivityResourceLoadBinding uses; lookups are scoped
      // to this root, so each layout resolves its own view.
      id = R.id.progressBar;
      ProgressBar d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tvStartLoad;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ActivityStartupBinding((FrameLayout) rootView, c, d, e, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
