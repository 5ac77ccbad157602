/*
 * Inflates or wraps the item_message_image_me layout, requires an avatar image and a message image
 * under a LinearLayout root, and returns a binding that keeps only the root. Both inflate
 * overloads pass through bind, while the public constructor wraps a root without any check.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class ItemMessageImageMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMessageImageMeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_image_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageMeBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_avatar_right;
      ImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a break here reports iv_image_right rather than
      // the avatar id.
      id = R.id.iv_image_right;
      ImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      // Both children exist at this point; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemMessageImageMeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
