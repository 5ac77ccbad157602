/*
 * Inflates or wraps the item_hot_video_preview layout, checks for the iv_hot_video_cover child of
 * type OpenParallelAlert, and returns a binding that keeps only the root ConstraintLayout.
 * Inflation and external binding share the same check in bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.zz.velverio.widg.OpenParallelAlert;

public final class ItemHotVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHotVideoPreviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new item view rather than the
    // parent. Whether to call addView is decided on the next line.
    View root = inflater.inflate(R.layout.item_hot_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotVideoPreviewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_hot_video_cover;
      // findChildViewById is generic, so its result is cast to OpenParallelAlert at this
      // assignment. A child with this id but of another class throws ClassCastException instead of
      // producing null.
      OpenParallelAlert ivHotVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHotVideoCover == null) {
        break missingId;
      }

      return new ItemHotVideoPreviewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
