/*
 * Binds the dialog_compliance_member layout and keeps only its ConstraintLayout root. bind
 * confirms that btn_member_close, btn_sub_member and webview_member_content exist, in that order,
 * throwing with the name of the first one missing, and then drops the references. inflate produces
 * a root and passes it to bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class DialogComplianceMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogComplianceMemberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplianceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplianceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the dialog's own root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_compliance_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplianceMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_member_close;
      AppCompatImageView btnMemberClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberClose == null) {
        break missingId;
      }

      id = R.id.btn_sub_member;
      // Typed AppCompatTextView, so a view of another class with this ID fails with
      // ClassCastException instead of the missing-view error.
      AppCompatTextView btnSubMember = ViewBindings.findChildViewById(rootView, id);
      if (btnSubMember == null) {
        break missingId;
      }

      id = R.id.webview_member_content;
      WebView webviewMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewMemberContent == null) {
        break missingId;
      }

      // Only the root reaches the binding; callers that need the button or web view must look them
      // up on getRoot() by ID.
      return new DialogComplianceMemberBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
