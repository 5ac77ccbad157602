/*
 * Binds twelve child views of activity_player_encrypt plus its LinearLayout root. Both inflate
 * overloads funnel into bind, which resolves the children in the same order the public constructor
 * takes them. bind either returns the filled binding or throws a NullPointerException naming the
 * first missing id. Every field is final and set once, so a binding reflects the view tree it was
 * built from; a fresh inflate or bind is needed for a new tree.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zz.velverio.widg.StepStartTaskAuthStorageDebug;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarex.privatehour.R;

/**
 * Binding for activity_player_encrypt: the password lock with its set-password form.
 */
public final class ActivityPlayerEncryptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the view class from com.zz.velverio.widg; the lookup in bind casts to that type, so
   * the view with id pwInputView must be that class or a subclass.
   */
  @NonNull
  public final StepStartTaskAuthStorageDebug pwInputView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView pwTipsTv;

  @NonNull
  public final ImageView closeTipsIv;

  /**
   * A LinearLayout found by id inside the tree, separate from the root LinearLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout setPwLay;

  @NonNull
  public final TextView setPwSuccessTv;

  @NonNull
  public final TextView setPwResultTv;

  @NonNull
  public final TextView startPwTv;

  /**
   * Filled from the id confirm_button, not an id named confirmBtn. Renaming this field leaves the
   * lookup unchanged, while renaming the layout id requires editing bind.
   */
  @NonNull
  public final TextView confirmBtn;

  /**
   * Nine of the parameters are TextView, and one other pair is ImageView and another LinearLayout.
   * Swapping two arguments of the same type still compiles but binds the wrong view, so calls must
   * follow this order exactly.
   */
  public ActivityPlayerEncryptBinding(@NonNull LinearLayout rootView, @NonNull StepStartTaskAuthStorageDebug pwInputView, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView titleTv, @NonNull ImageView backIv, @NonNull TextView pwTipsTv, @NonNull ImageView closeTipsIv, @NonNull LinearLayout setPwLay, @NonNull TextView setPwSuccessTv, @NonNull TextView setPwResultTv, @NonNull TextView startPwTv, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.pwInputView = pwInputView;
    this.text1 = text1;
    this.text2 = text2;
    this.titleTv = titleTv;
    this.backIv = backIv;
    this.pwTipsTv = pwTipsTv;
    this.closeTipsIv = closeTipsIv;
    this.setPwLay = setPwLay;
    this.setPwSuccessTv = setPwSuccessTv;
    this.setPwResultTv = setPwResultTv;
    this.startPwTv = startPwTv;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_encrypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerEncryptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order. The first null result breaks out with id still naming that
    // view, and every later lookup is skipped.
    missingId: {
      id = R.id.pwInputView;
      StepStartTaskAuthStorageDebug pwInputView = ViewBindings.findChildViewById(rootView, id);
      if (pwInputView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pwTipsTv;
      TextView pwTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (pwTipsTv == null) {
        break missingId;
      }

      id = R.id.closeTipsIv;
      ImageView closeTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (closeTipsIv == null) {
        break missingId;
      }

      id = R.id.setPwLay;
      LinearLayout setPwLay = ViewBindings.findChildViewById(rootView, id);
      if (setPwLay == null) {
        break missingId;
      }

      id = R.id.setPwSuccessTv;
      TextView setPwSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwSuccessTv == null) {
        break missingId;
      }

      id = R.id.setPwResultTv;
      TextView setPwResultTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwResultTv == null) {
        break missingId;
      }

      id = R.id.startPwTv;
      TextView startPwTv = ViewBindings.findChildViewById(rootView, id);
      if (startPwTv == null) {
        break missingId;
      }

      // The id name differs from the field name; see the confirmBtn field.
      id = R.id.confirm_button;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's declared order. The cast needs a
      // LinearLayout root, or ClassCastException is thrown here.
      return new ActivityPlayerEncryptBinding((LinearLayout) rootView, pwInputView, text1, text2, titleTv, backIv, pwTipsTv, closeTipsIv, setPwLay, setPwSuccessTv, setPwResultTv, startPwTv, confirmBtn);
    }
    // If only setPwLay is absent, the first seven lookups succeed, the eighth breaks, and the last
    // four never run. The message then names setPwLay's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
