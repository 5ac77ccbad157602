/*
 * Binds R.layout.item_feedback_history, whose root must be a ConstraintLayout. bind requires five
 * children (feedback_info_layout, feedback_state_text_view, feedback_time_text_view,
 * new_msg_tool_tips, problem_type_text_view) in that order and throws NullPointerException naming
 * the first missing one. None of them are stored, so callers reach the children through the root.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemFeedbackHistoryBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ItemFeedbackHistoryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
        // id is reset before every lookup so the final throw reports the view that failed.
        int id = R.id.feedback_info_layout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.feedback_state_text_view;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.feedback_time_text_view;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.new_msg_tool_tips;
                    // new_msg_tool_tips must be a ShapeTextView; the other three text ids only
                    // need to be TextViews.
                    if (((ShapeTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.problem_type_text_view;
                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            // Reached only after all five checks pass; only the root is passed on.
                            return new ItemFeedbackHistoryBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // Example: if problem_type_text_view is missing, the first four checks pass and the
        // message ends with package:id/problem_type_text_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
