/*
 * Gathers the six child views of activity_hot_video_detail and its ConstraintLayout root into
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent; otherwise it hands every view to the private constructor. Four ids
 * (ivDownload, ivShare, tvDescription and tvTitle) come from com.jaldarex.privatehour.comman.R
 * instead of the app's R, so the layout's views must carry those constants.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_hot_video_detail: the video pager, its title and description, and the
 * back, download and share buttons.
 */
public final class ActivityHotVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivBack;
  /**
   * Typed TextView, so the view carrying this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDownload;
  @NonNull
  public final TextView ivShare;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager2 vp2VideoDetail;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityHotVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivDownload, @NonNull TextView ivShare, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp2VideoDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vp2VideoDetail = vp2VideoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so bind
    // always receives the inflated root itself. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first missing view's id, and the
    // later lookups never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = com.jaldarex.privatehour.comman.R.id.ivDownload;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }
      id = com.jaldarex.privatehour.comman.R.id.ivShare;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      id = com.jaldarex.privatehour.comman.R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = com.jaldarex.privatehour.comman.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.vp2_video_detail;
      ViewPager2 vp2VideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vp2VideoDetail == null) {
        break missingId;
      }
      return new ActivityHotVideoDetailBinding((ConstraintLayout) rootView, ivBack, ivDownload, ivShare,
          tvDescription, tvTitle, vp2VideoDetail);
    }
    // If only ivDownload is absent, the second lookup breaks, and the message ends with that id's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
