/*
 * Binds R.layout.item_feedback_evidence, whose root must be a ConstraintLayout. bind requires
 * cancel, firstItem and thumbnailIv in that order and throws NullPointerException naming the first
 * missing id. No child is kept, so the binding only exposes the root.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeImageView;
import com.zz.velverio.widg.OpenParallelAlert;

public final class ItemFeedbackEvidenceBinding implements ViewBinding {

    /**
     * Sole field; bind fills it by casting the bound view to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public ItemFeedbackEvidenceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFeedbackEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root is returned; attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_evidence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackEvidenceBinding bind(@NonNull View rootView) {
        // Each child must exist and match its cast type: cancel an ImageView, firstItem a
        // ShapeImageView, thumbnailIv an OpenParallelAlert.
        int id = R.id.cancel;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.firstItem;
            if (((ShapeImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.thumbnailIv;
                if (((OpenParallelAlert) ViewBindings.findChildViewById(rootView, id)) != null) {
                    // Reached only when all three lookups succeed.
                    return new ItemFeedbackEvidenceBinding((ConstraintLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
