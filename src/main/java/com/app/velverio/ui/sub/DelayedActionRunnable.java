/*
 * Runnable whose index decides how owner is treated. Indexes 0 and 1 cast it to SubPayActivity and
 * start its animator if one is set. Any other index casts it to CallbackHost and invokes its
 * callback if one is set.
 */
package com.app.velverio.ui.sub;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

public final class DelayedActionRunnable implements Runnable {
   public final int index;
   public final Object owner;

   public DelayedActionRunnable(Object owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ValueAnimator animator;
      Function0 callback;
      switch (this.index) {
         case 0:
            // The constructor accepts any Object, so an owner whose type does not match its index
            // only fails, with ClassCastException, when run() is called.
            animator = ((SubPayActivity) this.owner).animator;
            if (animator != null) {
               animator.start();
            }
            break;
         case 1:
            animator = ((SubPayActivity) this.owner).animator;
            if (animator != null) {
               animator.start();
            }
            break;
         default:
            callback = ((CallbackHost) this.owner).callback;
            if (callback != null) {
               callback.invoke();
            }
      }

   }
}
