/*
 * Binds R.layout.fragment_xiaoshiping, whose root must be a ConstraintLayout. bind requires
 * backPSIv and then ivLiJiJoin, keeps only ivLiJiJoin, and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class FragmentXiaoshipingBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Image found under R.id.ivLiJiJoin; the only child kept by this binding.
     */
    public final ImageView ivLiJiJoin;

    public FragmentXiaoshipingBinding(ConstraintLayout rootView, ImageView ivLiJiJoin) {
        this.rootView = rootView;
        this.ivLiJiJoin = ivLiJiJoin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentXiaoshipingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXiaoshipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; the attach branch below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_xiaoshiping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXiaoshipingBinding bind(@NonNull View rootView) {
        // backPSIv must be present and cast to AppCompatImageView, but it is not stored.
        int id = R.id.backPSIv;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ivLiJiJoin;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // Casts the root to ConstraintLayout; a different root type throws
                // ClassCastException here.
                return new FragmentXiaoshipingBinding((ConstraintLayout) rootView, imageView);
            }
        }
        // id names backPSIv or ivLiJiJoin, whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
