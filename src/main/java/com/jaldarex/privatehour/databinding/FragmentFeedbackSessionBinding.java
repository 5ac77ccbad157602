/*
 * Holds five children of fragment_feedback_session under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves add_media_button, back_arrow, input_edit_text,
 * message_recycler_view and send_button in that order. If one is absent, bind stops and throws a
 * NullPointerException with that id's resource name; otherwise it returns a binding whose fields
 * all point into the one tree.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jaldarex.privatehour.R;

/**
 * The {@link ViewBinding} class for {@code fragment_feedback_session.xml}. The message field and the
 * message list are kept as editMessage and recyclerMessages (ids input_edit_text and
 * message_recycler_view).
 */
public final class FragmentFeedbackSessionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addMediaButton;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final EditText editMessage;

    @NonNull
    public final RecyclerView recyclerMessages;

    /**
     * Typed as the com.hjq.shape ShapeTextView, so the view with id send_button must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView sendButton;

    /**
     * Public and unchecked. addMediaButton and backArrow share the ImageView type, so swapping
     * them compiles but binds the wrong views.
     */
    public FragmentFeedbackSessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addMediaButton, @NonNull ImageView backArrow,
            @NonNull EditText editMessage, @NonNull RecyclerView recyclerMessages,
            @NonNull ShapeTextView sendButton) {
        this.rootView = rootView;
        this.addMediaButton = addMediaButton;
        this.backArrow = backArrow;
        this.editMessage = editMessage;
        this.recyclerMessages = recyclerMessages;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared as View even though the root is always a ConstraintLayout when built by bind.
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. The root is attached only when attachToParent is
        // true, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_feedback_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackSessionBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before searching, so a break leaves id naming the first view
        // not found.
        missingId: {
            id = R.id.add_media_button;
            ImageView addMediaButton = ViewBindings.findChildViewById(rootView, id);
            if (addMediaButton == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // Field and id names differ here and for the list; renaming a field does not change
            // which id is searched.
            id = R.id.input_edit_text;
            EditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            id = R.id.message_recycler_view;
            RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMessages == null) {
                break missingId;
            }

            id = R.id.send_button;
            ShapeTextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException after all lookups succeed.
            return new FragmentFeedbackSessionBinding((ConstraintLayout) rootView, addMediaButton,
                    backArrow, editMessage, recyclerMessages, sendButton);
        }
        // If only input_edit_text is missing, the first two lookups succeed, the third breaks, and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
