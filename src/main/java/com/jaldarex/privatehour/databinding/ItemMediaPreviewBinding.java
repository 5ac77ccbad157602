/*
 * Inflates or wraps the item_media_preview layout, whose root is a FrameLayout. It confirms a play
 * image, a media3 PlayerView, a preview image and a preview text are present, then returns a
 * binding that keeps only the root. Both inflate overloads end in the same check in bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemMediaPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item, not the parent, is returned. A requested
    // attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playView;
      // This only confirms that a PlayerView with this id exists; no player is created or attached
      // here.
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.previewIv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.previewTxt;
      TextView previewTxt = ViewBindings.findChildViewById(rootView, id);
      if (previewTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root class throws
      // ClassCastException.
      return new ItemMediaPreviewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
