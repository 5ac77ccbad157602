/*
 * Binds the fragment_feedback_processing layout, exposing backArrow and progressBar with the
 * ConstraintLayout root. bind looks up back_arrow, checked_image and progress_bar in that order
 * and throws naming the first absent one. checked_image must exist but gets no field.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * The {@link ViewBinding} class for {@code fragment_feedback_processing.xml}.
 */
public final class FragmentFeedbackProcessingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * Found under progress_bar; the binding sets no progress or visibility on it.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Unchecked assignment of the given views; bind supplies views it has already verified.
     */
    public FragmentFeedbackProcessingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false lets parent lend layout params only; the addView below does the attaching
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackProcessingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it naming the view that was missing.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // Presence check only: a layout without checked_image cannot be bound, though no field
            // keeps it.
            id = R.id.checked_image;
            ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
            if (checkedImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // All three lookups succeeded; checkedImage is not passed on.
            return new FragmentFeedbackProcessingBinding((ConstraintLayout) rootView, backArrow,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
