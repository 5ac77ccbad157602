/*
 * Binds R.layout.item_amateur, whose root must be a ConstraintLayout. bind checks six children in
 * order (bgAmateurView, nameAmateurTv, playAmateurIv, thumbnailAmateurIv, timeTv,
 * timeTvAmateurShiChang) and throws NullPointerException naming the first missing one. None of the
 * children are kept, so the binding exposes only the root, and callers needing a child must look
 * it up on that root themselves.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.view.ShapeView;
import com.zz.velverio.widg.OpenParallelAlert;

public final class ItemAmateurBinding implements ViewBinding {

    /**
     * The only view this binding holds; bind casts the incoming view to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public ItemAmateurBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAmateurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAmateurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root is returned; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_amateur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAmateurBinding bind(@NonNull View rootView) {
        // Each lookup is a presence and type check only; results are discarded, but a null still
        // ends the chain.
        int id = R.id.bgAmateurView;
        if (((ShapeView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.nameAmateurTv;
            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.playAmateurIv;
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.thumbnailAmateurIv;
                    // thumbnailAmateurIv must be an OpenParallelAlert, or the cast throws
                    // ClassCastException.
                    if (((OpenParallelAlert) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.timeTv;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.timeTvAmateurShiChang;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                // Reached only after all six checks pass.
                                return new ItemAmateurBinding((ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with timeTv missing, id holds R.id.timeTv and the message ends with
        // package:id/timeTv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
