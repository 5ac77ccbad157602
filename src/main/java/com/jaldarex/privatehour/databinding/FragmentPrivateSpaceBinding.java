/*
 * Binds R.layout.fragment_private_space, whose root must be a ConstraintLayout. bind requires
 * ivPSBottom, tvPSOpenVip and tvPSTOp in that order and throws NullPointerException naming the
 * first missing id. Only tvPSOpenVip is kept as a field; the other two are presence checks.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class FragmentPrivateSpaceBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot; bind casts the incoming view to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView tvPSOpenVip;

    public FragmentPrivateSpaceBinding(ConstraintLayout rootView, TextView tvPSOpenVip) {
        this.rootView = rootView;
        this.tvPSOpenVip = tvPSOpenVip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; attaching is done by hand
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_private_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivateSpaceBinding bind(@NonNull View rootView) {
        // ivPSBottom is looked up only to make sure it exists; it is not stored.
        int id = R.id.ivPSBottom;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tvPSOpenVip;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.tvPSTOp;
                if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    // The tvPSTOp check must pass before this line, even though that view is not
                    // handed to the constructor.
                    return new FragmentPrivateSpaceBinding((ConstraintLayout) rootView, textView);
                }
            }
        }
        // id holds whichever of the three lookups failed last, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
