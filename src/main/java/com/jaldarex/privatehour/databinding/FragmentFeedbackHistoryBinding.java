/*
 * Binds the fragment_feedback_history layout, exposing backArrow, feedbackButton and
 * feedbackHistoryRecyclerView beside the ConstraintLayout root. The inflate overloads inflate the
 * layout and delegate to bind, which finds the three children in that order and throws naming the
 * first absent id. On success, each field is non-null.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * The {@link ViewBinding} class for {@code fragment_feedback_history.xml}.
 */
public final class FragmentFeedbackHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * A ShapeTextView found under feedbackButton; the binding attaches no click handling to it.
     */
    @NonNull
    public final ShapeTextView feedbackButton;

    /**
     * Looked up under feedbackHistoryRecyclerView and stored as found; the binding sets nothing on
     * it.
     */
    @NonNull
    public final RecyclerView feedbackHistoryRecyclerView;

    /**
     * Stores the views without checks, so direct callers must pass non-null views; bind is the
     * checked route.
     */
    public FragmentFeedbackHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull ShapeTextView feedbackButton,
            @NonNull RecyclerView feedbackHistoryRecyclerView) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.feedbackButton = feedbackButton;
        this.feedbackHistoryRecyclerView = feedbackHistoryRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params; attaching waits for the explicit
        // addView, so it happens at most once.
        View root = inflater.inflate(R.layout.fragment_feedback_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackHistoryBinding bind(@NonNull View rootView) {
        // Stays equal to the last id tried; after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.feedbackButton;
            ShapeTextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }

            id = R.id.feedbackHistoryRecyclerView;
            RecyclerView feedbackHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHistoryRecyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast needs a ConstraintLayout
            // root.
            return new FragmentFeedbackHistoryBinding((ConstraintLayout) rootView, backArrow,
                    feedbackButton, feedbackHistoryRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
