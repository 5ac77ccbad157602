/*
 * Inflates or wraps the item_media_folder layout and checks eight children before returning a
 * binding over the root ConstraintLayout. The children are a ShapeView background, an
 * OpenParallelAlert thumbnail, folder, play and select images, and three text views. The checks
 * run in a fixed sequence and stop at the first missing child, so the error names exactly one id.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeView;
import com.zz.velverio.widg.OpenParallelAlert;

public final class ItemMediaFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMediaFolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added on the
    // next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_media_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaFolderBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Order matters for the report: bgView is tested first and timeTvShiChang last, so when
    // several children are absent the earliest in this sequence is named.
    missingId: {
      id = R.id.bgView;
      ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.folderIc;
      ImageView folderIc = ViewBindings.findChildViewById(rootView, id);
      if (folderIc == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      // The generic lookup result is cast to OpenParallelAlert at this assignment, so a child of
      // another class with this id throws ClassCastException.
      OpenParallelAlert thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timeTvShiChang;
      AppCompatTextView timeTvShiChang = ViewBindings.findChildViewById(rootView, id);
      if (timeTvShiChang == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups return non-null, and none of the found
      // views are kept.
      return new ItemMediaFolderBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
