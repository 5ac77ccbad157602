/*
 * Starts the page's ValueAnimator when run, if one is set. Both action codes run identical steps.
 */
package com.app.velverio.ui.sub;

import android.animation.ValueAnimator;

public final class LogoutAnimatorRunnable implements Runnable {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final ProtocolModeDeployMultiplyLogout page;

    public LogoutAnimatorRunnable(ProtocolModeDeployMultiplyLogout page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValueAnimator animator;
        switch (this.action) {
            case 0:
                // The field is read when the runnable runs, not when it is built, so an animator
                // set or cleared after posting is what counts. A null field is skipped silently.
                animator = this.page.animator;
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
            default:
                animator = this.page.animator;
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
        }
    }
}
