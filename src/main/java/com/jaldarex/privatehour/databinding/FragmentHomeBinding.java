/*
 * Binds the VIP entry, hot list container, hot list, hot video group and popular container of
 * fragment_home under a ConstraintLayout root. Both inflate overloads call bind, which resolves
 * the five children in constructor order. bind throws a NullPointerException naming the first id
 * missing, or else calls the private constructor. getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for fragment_home: the VIP entry, the hot video section and the popular section.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout flMainVipApply;
  @NonNull
  public final LinearLayout llHot;
  @NonNull
  public final RecyclerView rvHotList;
  /**
   * A ConstraintLayout Group, a helper that applies visibility and elevation to the views it
   * references rather than holding children; bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupHotVideo;
  @NonNull
  public final FrameLayout rlPopular;

  /**
   * Private, so instances come only from bind. flMainVipApply and rlPopular are both FrameLayout,
   * so their order here must match the call in bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMainVipApply,
      @NonNull LinearLayout llHot, @NonNull RecyclerView rvHotList, @NonNull Group groupHotVideo,
      @NonNull FrameLayout rlPopular) {
    this.rootView = rootView;
    this.flMainVipApply = flMainVipApply;
    this.llHot = llHot;
    this.rvHotList = rvHotList;
    this.groupHotVideo = groupHotVideo;
    this.rlPopular = rlPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id still set to that view's id; the lookups
    // after it do not run.
    missingId: {
      id = R.id.fl_main_vip_apply;
      FrameLayout flMainVipApply = ViewBindings.findChildViewById(rootView, id);
      if (flMainVipApply == null) {
        break missingId;
      }
      id = R.id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }
      id = R.id.rv_hot_list;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }
      id = R.id.groupHotVideo;
      Group groupHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupHotVideo == null) {
        break missingId;
      }
      id = R.id.rl_popular;
      FrameLayout rlPopular = ViewBindings.findChildViewById(rootView, id);
      if (rlPopular == null) {
        break missingId;
      }
      // The two FrameLayout arguments can be swapped without a compile error, so they must stay in
      // this order. The root must be a ConstraintLayout for the cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, flMainVipApply, llHot, rvHotList,
          groupHotVideo, rlPopular);
    }
    // If only groupHotVideo is absent, the fourth lookup breaks and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
