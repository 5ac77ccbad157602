/*
 * Inflates or wraps the item_main_hot_video layout and requires a preview image, an icon image and
 * a title text before returning a binding around the root ConstraintLayout. Both inflate overloads
 * reach bind, so an inflated layout and one built elsewhere are checked the same way.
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

public final class ItemMainHotVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMainHotVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the new item view. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHotVideoBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // The lookups run in the order preview, icon, title, and the first null breaks out with id
    // still naming that child.
    missingId: {
      id = R.id.iv_hot_preview;
      AppCompatImageView ivHotPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivHotPreview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      AppCompatTextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMainHotVideoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example a name ending in
    // id/tv_hot_title when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
