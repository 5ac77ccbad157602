/*
 * Binds the dialog_feedback_problem_selection layout and hands back the cancel and confirm text
 * views and the problem option list as fields. bind looks up those three by id and stops at the
 * first one missing. Otherwise it passes them, with the cast root, into the constructor, so each
 * field is set once and stays final.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Binding for R.layout.dialog_feedback_problem_selection; unlike most dialogs here it keeps its
 * two text views and recycler view as fields.
 */
public final class DialogFeedbackProblemSelectionBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Found under the id cancel_text_view; it is non-null whenever the binding comes from bind.
   */
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final RecyclerView problemOptionRecyclerView;

  /**
   * The public constructor does no checking itself; only bind verifies the views, so direct
   * callers must pass the matching children.
   */
  public DialogFeedbackProblemSelectionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull RecyclerView problemOptionRecyclerView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.problemOptionRecyclerView = problemOptionRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackProblemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackProblemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_feedback_problem_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackProblemSelectionBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.problem_option_recycler_view;
      RecyclerView problemOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemOptionRecyclerView == null) {
        break missingId;
      }

      return new DialogFeedbackProblemSelectionBinding((ShapeConstraintLayout) rootView,
          cancelTextView, confirmTextView, problemOptionRecyclerView);
    }
    // Reached only via a break, with id holding the missing view's id. getResourceName expands
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
