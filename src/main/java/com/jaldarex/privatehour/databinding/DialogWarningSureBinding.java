/*
 * Binds the dialog_warning_sure layout, rooted in a ShapeConstraintLayout. The inflate overloads
 * create the views and pass the root to bind, which checks seven required children in order, from
 * btn_close to view_line. It returns a binding only when all are present, and the first absent id
 * ends the checks with a NullPointerException naming it. Only the root is held.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * The {@link ViewBinding} class for {@code dialog_warning_sure.xml}.
 */
public final class DialogWarningSureBinding implements ViewBinding {
    /**
     * Set once from the constructor; getRoot returns this same instance.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    public DialogWarningSureBinding(@NonNull ShapeConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarningSureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_warning_sure, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent must be passed
        // whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarningSureBinding bind(@NonNull View rootView) {
        // Tracks the id under test; the lookups run in the order listed, so with both tv_real_name
        // and tv_real_phone absent the error names tv_real_name.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.sll_content;
            ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
            if (sllContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            AppCompatTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_real_phone;
            AppCompatTextView tvRealPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvRealPhone == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Every required child exists here; the cast requires the root to be a
            // ShapeConstraintLayout.
            return new DialogWarningSureBinding((ShapeConstraintLayout) rootView);
        }
        // Resolves the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
