/*
 * Wraps the dialog_surprise_packet layout after bind confirms nine children: the btnLookVideoOpen
 * shape text view, the clContent container, six images (chain, delete, three surprise items and
 * top) and tvName. Construction goes through inflate, then bind, then the constructor. A missing
 * child stops it with a NullPointerException naming that child. Only the root is exposed.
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
import com.hjq.shape.view.ShapeTextView;

public final class DialogSurprisePacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSurprisePacketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static DialogSurprisePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never delegated to the inflater; attachToParent true adds the view afterwards and
   * needs a non-null parent.
   */
  @NonNull
  public static DialogSurprisePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_surprise_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurprisePacketBinding bind(@NonNull View rootView) {
    int id;
    // The three surprise item images are checked one by one in numbered order, so if items 2 and 3
    // are both absent, the message names imageSurpriseItem2.
    missingId: {
      id = R.id.btnLookVideoOpen;
      ShapeTextView btnLookVideoOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnLookVideoOpen == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imageChain;
      AppCompatImageView imageChain = ViewBindings.findChildViewById(rootView, id);
      if (imageChain == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageSurpriseItem1;
      AppCompatImageView imageSurpriseItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSurpriseItem1 == null) {
        break missingId;
      }

      id = R.id.imageSurpriseItem2;
      AppCompatImageView imageSurpriseItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSurpriseItem2 == null) {
        break missingId;
      }

      id = R.id.imageSurpriseItem3;
      AppCompatImageView imageSurpriseItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSurpriseItem3 == null) {
        break missingId;
      }

      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogSurprisePacketBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
