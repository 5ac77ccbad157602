/*
 * Binds the fragment_feedback_load layout and exposes backArrow and submitLoad beside the
 * ConstraintLayout root. bind requires back_arrow, then submitLoad, and throws naming the first
 * absent id, so a returned binding never holds a null view.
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
import com.hjq.shape.view.ShapeTextView;

/**
 * The {@link ViewBinding} class for {@code fragment_feedback_load.xml}.
 */
public final class FragmentFeedbackLoadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * A ShapeTextView found under the submitLoad id.
     */
    @NonNull
    public final ShapeTextView submitLoad;

    /**
     * Assigns without checking; bind is the path that first verifies each view exists.
     */
    public FragmentFeedbackLoadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull ShapeTextView submitLoad) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.submitLoad = submitLoad;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the result stays detached, though a non-null parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_feedback_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackLoadBinding bind(@NonNull View rootView) {
        int id;
        // If back_arrow is absent, the block exits before submitLoad is tried, and id still holds
        // back_arrow for the message.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.submitLoad;
            ShapeTextView submitLoad = ViewBindings.findChildViewById(rootView, id);
            if (submitLoad == null) {
                break missingId;
            }

            // Both children were found; the root must be a ConstraintLayout for this cast.
            return new FragmentFeedbackLoadBinding((ConstraintLayout) rootView, backArrow,
                    submitLoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
