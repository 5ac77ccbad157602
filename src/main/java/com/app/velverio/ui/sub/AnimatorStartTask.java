/*
 * Runnable that starts the owning BodyResumeCleanProperty's animator when it runs. Every index
 * takes the same path.
 */
package com.app.velverio.ui.sub;

import android.animation.ValueAnimator;

public final class AnimatorStartTask implements Runnable {
   public final int index;
   public final BodyResumeCleanProperty owner;

   public AnimatorStartTask(BodyResumeCleanProperty owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ValueAnimator animator;
      switch (this.index) {
         case 0:
            animator = this.owner.animator;
            // The animator field is read at run time, so one assigned after this task was built is
            // used, and a null one is skipped.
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
