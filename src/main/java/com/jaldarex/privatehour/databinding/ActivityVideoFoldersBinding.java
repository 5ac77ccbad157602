/*
 * Binds the activity_video_folders layout, whose ConstraintLayout root is the only view kept. bind
 * checks that the fragment container nav_video_folders_fragment_container exists and otherwise
 * throws with its resource name. inflate feeds a freshly inflated root into bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Exposes only the root; the fragment container is required by bind but is reachable through no
 * field.
 */
public final class ActivityVideoFoldersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVideoFoldersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root is what bind receives; the manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFoldersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_video_folders_fragment_container;
      // The container is looked up only to enforce its presence; the reference is discarded once
      // the check passes.
      FragmentContainerView navVideoFoldersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navVideoFoldersFragmentContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVideoFoldersBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
