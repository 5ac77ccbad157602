/*
 * Binds the two children of activity_resource_load under a LinearLayout root. Field e receives the
 * ProgressBar with id progressBar, and field f the TextView with id progressText. bind resolves
 * them in that order and throws a NullPointerException naming whichever id is missing first. Both
 * inflate overloads end in bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_resource_load: the resource-load progress and its text.
 */
public final class ActivityResourceLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.progressBar; the field name does not match the id.
   */
  @NonNull
  public final ProgressBar e;

  /**
   * Holds the view found under R.id.progressText.
   */
  @NonNull
  public final TextView f;

  public ActivityResourceLoadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar e, @NonNull TextView f) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_resource_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the same progressBar id used in other
      // layouts does not clash here.
      id = R.id.progressBar;
      ProgressBar e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast to succeed.
      return new ActivityResourceLoadBinding((LinearLayout) rootView, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
