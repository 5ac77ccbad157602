/*
 * Holds six child views of activity_media_preview and its RelativeLayout root as final fields.
 * inflate builds the view tree and passes it to bind. bind checks the children in constructor
 * order and either builds the binding or throws a NullPointerException with the resource name of
 * the first id it cannot find. The constructor is public, so code can also build an instance
 * directly from views it already holds; that path runs no lookups or checks.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_media_preview: a top bar (back, title, import) over the media list, and the
 * full-screen preview pager with its selection mark.
 */
public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView importBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView importBtn, @NonNull RecyclerView recyclerView, @NonNull ImageView selectIv,
      @NonNull TextView titleTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.importBtn = importBtn;
    this.recyclerView = recyclerView;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the explicit addView keeps attachment
    // optional. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor call, so the binding is built only
    // when all six lookups succeed.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.importBtn;
      TextView importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, backIv, importBtn,
          recyclerView, selectIv, titleTv, viewPager);
    }
    // id still holds the first unresolved constant, so the message names exactly one view, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
