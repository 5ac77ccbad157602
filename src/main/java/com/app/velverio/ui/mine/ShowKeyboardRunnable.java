/*
 * Asks the input method to show the soft keyboard for one view, packaged as a Runnable so the
 * request can be posted or delayed.
 */
package com.app.velverio.ui.mine;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final InputMethodManager inputMethodManager;
    public final View view;

    public ShowKeyboardRunnable(InputMethodManager inputMethodManager, View view) {
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the request is implicit rather than
        // forced.
        this.inputMethodManager.showSoftInput(this.view, 1);
    }
}
