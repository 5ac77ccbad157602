/*
 * Runnable that starts the owning BasePayActivity's animator when it runs. Every index leads to
 * the same action.
 */
package com.app.velverio.ui.sub;

import android.animation.ValueAnimator;

public final class AnimatorStartRunnable implements Runnable {
   public final int index;
   public final BasePayActivity owner;

   public AnimatorStartRunnable(BasePayActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ValueAnimator animator;
      switch (this.index) {
         case 0:
            animator = this.owner.animator;
            // The field is read when run() executes, not at construction, so a later assignment is
            // picked up and a null animator is skipped.
            if (animator != null) {
               animator.start();
            }
            break;
         default:
            animator = this.owner.animator;
            if (animator != null) {
               animator.start();
            }
      }

   }
}
