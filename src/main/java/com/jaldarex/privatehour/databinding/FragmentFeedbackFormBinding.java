/*
 * Binds the fragment_feedback_form layout and exposes sixteen of its children as typed final
 * fields next to the root. inflate produces the view tree, and bind looks up eighteen required ids
 * in a fixed order, throwing at the first absent one. feedback_layout and problem_type_arrow must
 * exist but get no field. A returned binding therefore has every field non-null, so callers can
 * use the EditText fields and evidenceRecyclerView without null checks.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * The {@link ViewBinding} class for {@code fragment_feedback_form.xml}.
 */
public final class FragmentFeedbackFormBinding implements ViewBinding {
    /**
     * Root of the form; bind casts the passed view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field is assigned once in the constructor, and each comes from a lookup in bind that
     * had to succeed.
     */
    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final EditText contactEmailEt;

    @NonNull
    public final EditText contactNameEt;

    @NonNull
    public final TextView evidenceForceFlag;

    /**
     * Found under id evidenceRecyclerView; the binding only holds it and configures nothing on it.
     */
    @NonNull
    public final RecyclerView evidenceRecyclerView;

    /**
     * Found under order_id_et, one of four EditText fields alongside contact_name_et,
     * contact_email_et and problem_desc_et.
     */
    @NonNull
    public final EditText orderIdEt;

    /**
     * Bound from problem_desc_et; the ForceFlag and RedIcon TextViews are separate views, each
     * found by its own id.
     */
    @NonNull
    public final EditText problemDescEt;

    @NonNull
    public final TextView problemDescForceFlag;

    @NonNull
    public final TextView problemTypeForceFlag;

    /**
     * Bound from id selectedProblemTypeLayout, while the text view beside it uses the id
     * selected_problem_type_text_view; both field names follow the same style even though the ids
     * differ.
     */
    @NonNull
    public final LinearLayout selectedProblemTypeLayout;

    @NonNull
    public final TextView selectedProblemTypeTextView;

    /**
     * A ShapeTextView from the com.hjq.shape library, found under submit_button.
     */
    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final TextView tvEmailName;

    @NonNull
    public final TextView tvEmailRedIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameRedIcon;

    /**
     * Takes the root and the sixteen children in declaration order and stores them without
     * checking, so code building the binding directly must supply non-null views itself.
     */
    public FragmentFeedbackFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull EditText contactEmailEt,
            @NonNull EditText contactNameEt, @NonNull TextView evidenceForceFlag,
            @NonNull RecyclerView evidenceRecyclerView, @NonNull EditText orderIdEt,
            @NonNull EditText problemDescEt, @NonNull TextView problemDescForceFlag,
            @NonNull TextView problemTypeForceFlag,
            @NonNull LinearLayout selectedProblemTypeLayout,
            @NonNull TextView selectedProblemTypeTextView,
            @NonNull ShapeTextView submitButton, @NonNull TextView tvEmailName,
            @NonNull TextView tvEmailRedIcon, @NonNull TextView tvName,
            @NonNull TextView tvNameRedIcon) {
        // Plain assignments; every field is final, so the set of views is fixed for the binding's
        // life.
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.contactEmailEt = contactEmailEt;
        this.contactNameEt = contactNameEt;
        this.evidenceForceFlag = evidenceForceFlag;
        this.evidenceRecyclerView = evidenceRecyclerView;
        this.orderIdEt = orderIdEt;
        this.problemDescEt = problemDescEt;
        this.problemDescForceFlag = problemDescForceFlag;
        this.problemTypeForceFlag = problemTypeForceFlag;
        this.selectedProblemTypeLayout = selectedProblemTypeLayout;
        this.selectedProblemTypeTextView = selectedProblemTypeTextView;
        this.submitButton = submitButton;
        this.tvEmailName = tvEmailName;
        this.tvEmailRedIcon = tvEmailRedIcon;
        this.tvName = tvName;
        this.tvNameRedIcon = tvNameRedIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root passed to the constructor.
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the single addView below is the only
        // attach and the view is never added twice.
        View root = inflater.inflate(R.layout.fragment_feedback_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the failure path after the block can name it.
        int id;
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.contact_email_et;
            EditText contactEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailEt == null) {
                break missingId;
            }

            id = R.id.contact_name_et;
            EditText contactNameEt = ViewBindings.findChildViewById(rootView, id);
            if (contactNameEt == null) {
                break missingId;
            }

            id = R.id.evidence_force_flag;
            TextView evidenceForceFlag = ViewBindings.findChildViewById(rootView, id);
            if (evidenceForceFlag == null) {
                break missingId;
            }

            id = R.id.evidenceRecyclerView;
            RecyclerView evidenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (evidenceRecyclerView == null) {
                break missingId;
            }

            // Required even though no field holds it; a layout without feedback_layout makes bind
            // throw.
            id = R.id.feedback_layout;
            LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.order_id_et;
            EditText orderIdEt = ViewBindings.findChildViewById(rootView, id);
            if (orderIdEt == null) {
                break missingId;
            }

            id = R.id.problem_desc_et;
            EditText problemDescEt = ViewBindings.findChildViewById(rootView, id);
            if (problemDescEt == null) {
                break missingId;
            }

            id = R.id.problem_desc_force_flag;
            TextView problemDescForceFlag = ViewBindings.findChildViewById(rootView, id);
            if (problemDescForceFlag == null) {
                break missingId;
            }

            // Same rule as feedback_layout: problem_type_arrow is checked for presence only.
            id = R.id.problem_type_arrow;
            ImageView problemTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (problemTypeArrow == null) {
                break missingId;
            }

            id = R.id.problem_type_force_flag;
            TextView problemTypeForceFlag = ViewBindings.findChildViewById(rootView, id);
            if (problemTypeForceFlag == null) {
                break missingId;
            }

            id = R.id.selectedProblemTypeLayout;
            LinearLayout selectedProblemTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedProblemTypeLayout == null) {
                break missingId;
            }

            id = R.id.selected_problem_type_text_view;
            TextView selectedProblemTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectedProblemTypeTextView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tv_email_name;
            TextView tvEmailName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailName == null) {
                break missingId;
            }

            id = R.id.tv_email_red_icon;
            TextView tvEmailRedIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailRedIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_red_icon;
            TextView tvNameRedIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRedIcon == null) {
                break missingId;
            }

            // All eighteen lookups passed. The arguments follow the constructor order, and
            // swapping two of the same type, such as two EditTexts, would still compile but
            // mismatch the fields.
            return new FragmentFeedbackFormBinding((ConstraintLayout) rootView, backArrow,
                    contactEmailEt, contactNameEt, evidenceForceFlag, evidenceRecyclerView,
                    orderIdEt, problemDescEt, problemDescForceFlag, problemTypeForceFlag,
                    selectedProblemTypeLayout, selectedProblemTypeTextView, submitButton,
                    tvEmailName, tvEmailRedIcon, tvName, tvNameRedIcon);
        }
        // Example: a layout missing tv_email_red_icon passes the first fifteen checks and breaks
        // at the sixteenth, so the exception names tv_email_red_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
