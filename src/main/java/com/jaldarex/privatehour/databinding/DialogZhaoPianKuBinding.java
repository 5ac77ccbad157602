/*
 * Binds the dialog_zhao_pian_ku layout to a ConstraintLayout root. bind requires two children,
 * ivPsDialog then tvPSOpenVip, and throws naming whichever is first missing; the binding keeps
 * just the root.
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

import com.jaldarex.privatehour.R;

/**
 * The {@link ViewBinding} class for {@code dialog_zhao_pian_ku.xml}.
 */
public final class DialogZhaoPianKuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogZhaoPianKuBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZhaoPianKuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZhaoPianKuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params; attaching is left to the check below.
        View root = inflater.inflate(R.layout.dialog_zhao_pian_ku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZhaoPianKuBinding bind(@NonNull View rootView) {
        int id;
        // If ivPsDialog is absent, the break happens before tvPSOpenVip is looked up, so only the
        // first missing id is ever reported.
        missingId: {
            id = R.id.ivPsDialog;
            ImageView ivPsDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivPsDialog == null) {
                break missingId;
            }

            id = R.id.tvPSOpenVip;
            TextView tvPSOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPSOpenVip == null) {
                break missingId;
            }

            // Both children exist; the root must be a ConstraintLayout or this cast throws.
            return new DialogZhaoPianKuBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
