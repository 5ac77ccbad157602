/*
 * Inflates or wraps the item_member_priority layout, whose LinearLayout root must contain an
 * imagePriority image and a text view, and returns a binding that holds that root. Both inflate
 * overloads go through bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class ItemMemberPriorityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMemberPriorityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new item is returned. A true attachToParent then adds it with
    // addView and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_member_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriorityBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imagePriority;
      ImageView imagePriority = ViewBindings.findChildViewById(rootView, id);
      if (imagePriority == null) {
        break missingId;
      }

      // This is checked only after imagePriority is found, so when both are missing imagePriority
      // is the one reported.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMemberPriorityBinding((LinearLayout) rootView);
    }
    // getResourceName converts the numeric id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
