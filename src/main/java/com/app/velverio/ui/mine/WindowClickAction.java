/*
 * Click listener for an EasyWindow that closes the window and then runs the supplied callback;
 * both action codes run identical steps.
 */
package com.app.velverio.ui.mine;

import android.view.View;

import com.hjq.window.EasyWindow;

import kotlin.jvm.functions.Function0;

public final class WindowClickAction implements EasyWindow.OnClickListener {
    // Selects which of the bundled callbacks runs.
    public final int action;
    /**
     * Invoked only after the window has been cancelled.
     */
    public final Function0 callback;

    public WindowClickAction(int action, Function0 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override // com.hjq.window.EasyWindow.OnClickListener
    public final void onClick(EasyWindow easyWindow, View view) {
        switch (this.action) {
            case 0:
                // Cancelling first means the window is already closed even if the callback opens
                // another window or throws.
                easyWindow.cancel();
                this.callback.invoke();
                return;
            default:
                easyWindow.cancel();
                this.callback.invoke();
                return;
        }
    }
}
