// Stand-in for com.github.getActivity:EasyWindow, which no registry serves: a floating window over
// an Activity, written from the app's calls. It shows its content view in a Dialog.
package com.hjq.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EasyWindow<X extends EasyWindow<?>> {

    /** A click on a view of the window. */
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final FrameLayout container;
    private View contentView;

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    public EasyWindow(Activity activity) {
        this.activity = activity;
        this.container = new FrameLayout(activity);
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public Context getContext() {
        return activity;
    }

    public View getContentView() {
        return contentView;
    }

    public X setContentView(int layoutId) {
        container.removeAllViews();
        contentView = LayoutInflater.from(activity).inflate(layoutId, container, false);
        container.addView(contentView);
        return self();
    }

    /** Touches outside do not close the window unless it is outside-touchable. */
    public X setOutsideTouchable(boolean touchable) {
        // Unlike EasyWindow, where this lets touches outside reach the views behind, here it also
        // decides whether the back key closes the dialog.
        dialog.setCanceledOnTouchOutside(touchable);
        dialog.setCancelable(touchable);
        return self();
    }

    public X setBackgroundDimAmount(float amount) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
        return self();
    }

    public X setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(gravity);
        return self();
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return self();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public X setOnClickListener(int viewId, OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, v));
        return self();
    }

    public <V extends View> V findViewById(int id) {
        return container.findViewById(id);
    }

    public X show() {
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
        return self();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void cancel() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
