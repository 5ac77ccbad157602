/*
 * Wraps the view tree inflated from R.layout.fragment_mine and gives typed access to the children
 * the screen works with. Both inflate overloads end in bind, which looks up every required child
 * by id in a fixed order and throws NullPointerException naming the first one it cannot find. Nine
 * ids (adContainer, avatar_image_view, the two imageVipTextLeftIcon views, llVipText1, llVipText2,
 * title_text_view, tvYouXiaoQi, user_info_layout) are only checked for presence and not kept. The
 * other fourteen found views go to the constructor and become final public fields next to the
 * root.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentMineBinding implements ViewBinding {

    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the view it receives
     * to FrameLayout, so the layout root must be one or binding fails with ClassCastException.
     */
    public final FrameLayout rootView;
    /**
     * Holds the view found under R.id.adMineYS, not an id named adMineYsLayout, so search for
     * adMineYS when matching this field to the layout.
     */
    public final FrameLayout adMineYsLayout;
    public final ShapeLinearLayout agreementLayout;
    public final TextView copyButton;
    public final ShapeLinearLayout feedbackLayout;
    public final LinearLayoutCompat llVipText3;
    public final ShapeLinearLayout privacyLayout;
    public final AppCompatTextView tvMeItem1;
    public final AppCompatTextView tvMeItem2;
    public final AppCompatTextView tvMeItem3;
    public final TextView tvMeVipText;
    public final TextView userIdTextView;
    public final ShapeTextView vipEntryButton;
    public final ConstraintLayout vipEntryLayout;
    public final ImageView vipIcon;

    /**
     * Assigns each argument to the field in the same position; bind passes only non-null views,
     * but this constructor itself checks nothing, so direct callers must keep that rule.
     */
    public FragmentMineBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ShapeLinearLayout shapeLinearLayout, TextView textView, ShapeLinearLayout shapeLinearLayout2, LinearLayoutCompat linearLayoutCompat, ShapeLinearLayout shapeLinearLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, ShapeTextView shapeTextView, ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.adMineYsLayout = frameLayout2;
        this.agreementLayout = shapeLinearLayout;
        this.copyButton = textView;
        this.feedbackLayout = shapeLinearLayout2;
        this.llVipText3 = linearLayoutCompat;
        this.privacyLayout = shapeLinearLayout3;
        this.tvMeItem1 = appCompatTextView;
        this.tvMeItem2 = appCompatTextView2;
        this.tvMeItem3 = appCompatTextView3;
        this.tvMeVipText = textView2;
        this.userIdTextView = textView3;
        this.vipEntryButton = shapeTextView;
        this.vipEntryLayout = constraintLayout;
        this.vipIcon = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the exact view that was passed to bind, so callers can attach or hand it on as
        // this screen's content.
        return this.rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself and not
        // parent; when parent is non-null it still supplies the root's layout params, and
        // attaching is done below by hand.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing required child throws with the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is set again before each lookup, so when a check fails and control drops to the throw
        // at the end, it still holds the id that was not found.
        int id = R.id.adContainer;
        // adContainer is only tested for presence and not stored, yet its absence still makes bind
        // throw.
        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.adMineYS;
            // Each lookup casts to the type the layout is expected to use, so a view with the
            // right id but another class throws ClassCastException instead of reaching the
            // missing-view message.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.agreementLayout;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (shapeLinearLayout != null) {
                    id = R.id.avatar_image_view;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.copy_button;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.feedbackLayout;
                            ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (shapeLinearLayout2 != null) {
                                id = R.id.imageVipTextLeftIcon1;
                                // The two icons and the llVipText1 and llVipText2 rows are only
                                // checked; of the three rows, only llVipText3 is kept as a field.
                                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.imageVipTextLeftIcon2;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.llVipText1;
                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.llVipText2;
                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.llVipText3;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayoutCompat != null) {
                                                    id = R.id.privacy_layout;
                                                    ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (shapeLinearLayout3 != null) {
                                                        id = R.id.title_text_view;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                            id = R.id.tvMeItem1;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (appCompatTextView != null) {
                                                                id = R.id.tvMeItem2;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (appCompatTextView2 != null) {
                                                                    id = R.id.tvMeItem3;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (appCompatTextView3 != null) {
                                                                        id = R.id.tv_me_vip_text;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView2 != null) {
                                                                            id = R.id.tvYouXiaoQi;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                id = R.id.userIdTextView;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.user_info_layout;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                        id = R.id.vipEntryButton;
                                                                                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (shapeTextView != null) {
                                                                                            id = R.id.vipEntryLayout;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (constraintLayout != null) {
                                                                                                id = R.id.vip_ic;
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageView != null) {
                                                                                                    // Reached only when all twenty-three lookups found a
                                                                                                    // view; the fourteen kept views are passed in the
                                                                                                    // order the constructor declares them.
                                                                                                    return new FragmentMineBinding((FrameLayout) rootView, frameLayout, shapeLinearLayout, textView, shapeLinearLayout2, linearLayoutCompat, shapeLinearLayout3, appCompatTextView, appCompatTextView2, appCompatTextView3, textView2, textView3, shapeTextView, constraintLayout, imageView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if copy_button is absent, the first four lookups pass, id holds
        // R.id.copy_button, and the message ends with that id's full resource name in
        // package:id/copy_button form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
