/*
 * Inflates or wraps the item_medio_folders_audio layout, whose root is a ShapeConstraintLayout. It
 * checks six children: a ShapeView background, an audio image, a select image, and three text
 * views for name, time and type name. A binding is returned only when each child is found;
 * otherwise the first absent one in check order is named in the exception.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class ItemMedioFoldersAudioBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  public ItemMedioFoldersAudioBinding(@NonNull ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedioFoldersAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedioFoldersAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params, and attaching is left to the following
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medio_folders_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedioFoldersAudioBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // The check order is bgView, imageAudio, nameTv, selectIv, timeTv, tvTypeName. For example, if
    // selectIv and tvTypeName are both missing, selectIv is reported.
    missingId: {
      id = R.id.bgView;
      ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      AppCompatImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; any other class throws ClassCastException even
      // after all six children were found.
      return new ItemMedioFoldersAudioBinding((ShapeConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
