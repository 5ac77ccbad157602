/*
 * Exposes the action TextView and the RecyclerView of activity_private_space under its
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind finds the two children
 * by id, throws a NullPointerException with the resource name of the first one missing, and
 * otherwise builds the binding. The action view's id comes from com.jaldarex.privatehour.comman.R,
 * while the list's id comes from the app's R.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_private_space: the image carousel and the action button.
 */
public final class ActivityPrivateSpaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and unchecked, so only the bind path guarantees that both views are non-null.
   */
  public ActivityPrivateSpaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; with false, the root is
    // returned detached.
    View root = inflater.inflate(R.layout.activity_private_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only actionView is reported, because its lookup runs first.
      id = com.jaldarex.privatehour.comman.R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityPrivateSpaceBinding((RelativeLayout) rootView, actionView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
