/*
 * Turns the dialog_vip_details layout into a binding object that holds only its root view. Both
 * inflate overloads end in bind, which looks up ten required children in a fixed order and throws
 * at the first one absent, so a binding exists only for a complete layout. Callers reach the
 * children through rootView.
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
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * The {@link ViewBinding} class for {@code dialog_vip_details.xml}.
 */
public final class DialogVipDetailsBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout, so a layout with another root type fails
     * with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public DialogVipDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params and the attaching
        // happens below. attachToParent true requires a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.dialog_vip_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btnImageDelete;
            AppCompatImageView btnImageDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnImageDelete == null) {
                break missingId;
            }

            id = R.id.btnRefund;
            AppCompatTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.flItem1;
            ShapeFrameLayout flItem1 = ViewBindings.findChildViewById(rootView, id);
            if (flItem1 == null) {
                break missingId;
            }

            id = R.id.flItem2;
            ShapeFrameLayout flItem2 = ViewBindings.findChildViewById(rootView, id);
            if (flItem2 == null) {
                break missingId;
            }

            id = R.id.flItem3;
            ShapeFrameLayout flItem3 = ViewBindings.findChildViewById(rootView, id);
            if (flItem3 == null) {
                break missingId;
            }

            id = R.id.imageVipIcon;
            AppCompatImageView imageVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageVipIcon == null) {
                break missingId;
            }

            id = R.id.tvItem1;
            AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tvItem2;
            AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vipCardBg;
            AppCompatImageView vipCardBg = ViewBindings.findChildViewById(rootView, id);
            if (vipCardBg == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the children are checked for
            // presence but not kept.
            return new DialogVipDetailsBinding((ConstraintLayout) rootView);
        }
        // Example: with btnRefund absent, the block breaks while id is R.id.btnRefund, so the
        // exception names that entry in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
