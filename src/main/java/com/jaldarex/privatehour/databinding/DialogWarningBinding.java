/*
 * Binds the dialog_warning layout, whose root is a ShapeConstraintLayout. inflate builds the view
 * tree and hands it to bind, which requires four children (btn_go_to, file_desTv, image_warning,
 * view_line) and throws naming the first absent one. Otherwise it wraps the root alone.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * The {@link ViewBinding} class for {@code dialog_warning.xml}.
 */
public final class DialogWarningBinding implements ViewBinding {
    /**
     * The only view kept; a root that is not a ShapeConstraintLayout makes the cast in bind throw.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    public DialogWarningBinding(@NonNull ShapeConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the addView below
        // attaches only on request.
        View root = inflater.inflate(R.layout.dialog_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarningBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view, and the code after the
        // block turns it into the error message.
        missingId: {
            id = R.id.btn_go_to;
            AppCompatTextView btnGoTo = ViewBindings.findChildViewById(rootView, id);
            if (btnGoTo == null) {
                break missingId;
            }

            id = R.id.file_desTv;
            TextView fileDesTv = ViewBindings.findChildViewById(rootView, id);
            if (fileDesTv == null) {
                break missingId;
            }

            id = R.id.image_warning;
            AppCompatImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageWarning == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // All four children were found; none of them is stored in the binding.
            return new DialogWarningBinding((ShapeConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
