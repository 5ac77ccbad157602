/*
 * Wraps the dialog_conupon_two layout in a root-only binding after confirming that clDialogTop,
 * tvConLookAd and tvConOpenWx exist. Inflation and direct binding share one path: each inflate
 * overload inflates detached, adds the view itself if asked, then calls bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for R.layout.dialog_conupon_two; the three children are required, but only the root is
 * stored.
 */
public final class DialogConuponTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConuponTwoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConuponTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConuponTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout parameters for that parent without attaching.
    // The attach step below then runs only on request.
    View root = inflater.inflate(R.layout.dialog_conupon_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConuponTwoBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Lookups run in declaration order and stop at the first absent view. A layout lacking both
    // tvConLookAd and tvConOpenWx therefore reports only tvConLookAd.
    missingId: {
      id = R.id.clDialogTop;
      ConstraintLayout clDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (clDialogTop == null) {
        break missingId;
      }

      id = R.id.tvConLookAd;
      TextView tvConLookAd = ViewBindings.findChildViewById(rootView, id);
      if (tvConLookAd == null) {
        break missingId;
      }

      id = R.id.tvConOpenWx;
      TextView tvConOpenWx = ViewBindings.findChildViewById(rootView, id);
      if (tvConOpenWx == null) {
        break missingId;
      }

      // Only the root is stored; the three views found above are used solely for the presence
      // check.
      return new DialogConuponTwoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
