/*
 * Binds R.layout.fragment_short_video, whose root is cast to ScrollView. bind looks up nine
 * children in order: RecommendRecyclerView, SVConstraintLayout, imageContainer and ivOp are kept
 * as fields, while llSvSiMiSpace, rlRecommend, rlSvSiMiSpace, rlSvSiMiVideo and viewGgt are
 * checked for presence only. The first lookup that returns null stops the chain, and the method
 * throws NullPointerException naming that id. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, then call bind.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

public final class FragmentShortVideoBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot; bind casts the view it receives to ScrollView, so another
     * root type fails with ClassCastException.
     */
    public final ScrollView rootView;
    /**
     * Found under R.id.RecommendRecyclerView; the field name begins lower-case, but the id does
     * not.
     */
    public final RecyclerView recommendRecyclerView;
    public final ConstraintLayout svConstraintLayout;
    public final LinearLayout imageContainer;
    public final ImageView ivOp;

    public FragmentShortVideoBinding(ScrollView rootView, RecyclerView recommendRecyclerView, ConstraintLayout svConstraintLayout, LinearLayout imageContainer, ImageView ivOp) {
        this.rootView = rootView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.svConstraintLayout = svConstraintLayout;
        this.imageContainer = imageContainer;
        this.ivOp = ivOp;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; when attachToParent is true,
        // parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoBinding bind(@NonNull View rootView) {
        // The four kept views come first in the chain, so with those present a failure can only
        // name one of the five presence-only ids that follow.
        int id = R.id.RecommendRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.SVConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.imageContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.ivOp;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // From here on, results are not stored; each id only has to exist and cast
                        // to its expected type.
                        id = R.id.llSvSiMiSpace;
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.rlRecommend;
                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.rlSvSiMiSpace;
                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.rlSvSiMiVideo;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.viewGgt;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            // Reached only when all nine lookups succeed.
                                            return new FragmentShortVideoBinding((ScrollView) rootView, recyclerView, constraintLayout, linearLayout, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rlRecommend is missing, the first five lookups pass, id equals
        // R.id.rlRecommend, and the message ends with its resource name in package:id/rlRecommend
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
