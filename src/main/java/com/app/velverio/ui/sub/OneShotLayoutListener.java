/*
 * Layout-change listener that waits for the view it is attached to to be laid out, then detaches
 * itself and runs one step for a particular page. The index is matched against each page class's
 * PAGE_ID constant, which decides what owner is cast to. Some pages get their static adjustLayout
 * call, while the others read the real display metrics.
 */
package com.app.velverio.ui.sub;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;


public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
   public final int index;
   public final BasePayActivity owner;

   public OneShotLayoutListener(BasePayActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      BasePayActivity activity = this.owner;
      Activity pageActivity;
      DisplayMetrics metrics;
      // The PAGE_ID values are compile-time constants and must all differ for this switch to
      // compile.
      switch (this.index) {
         case SubPayActivity.PAGE_ID:
            // The listener is removed before adjustLayout runs, so any relayout that call causes
            // does not reach this listener again. Each branch keeps that order.
            view.removeOnLayoutChangeListener(this);
            SubPayActivity.adjustLayout((SubPayActivity) activity);
            break;
         case BodyResumeCleanProperty.PAGE_ID:
            view.removeOnLayoutChangeListener(this);
            // The cast checks that owner is the page this index expects. A mismatch throws
            // ClassCastException after the listener has already been removed.
            pageActivity = (BodyResumeCleanProperty) activity;
            // The real display metrics are read but not used further.
            metrics = new DisplayMetrics();
            pageActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            break;
         case ContinueExportStorageTopException.PAGE_ID:
            view.removeOnLayoutChangeListener(this);
            ContinueExportStorageTopException.adjustLayout((ContinueExportStorageTopException) activity);
            break;
         case DeserializeInstall.PAGE_ID:
            view.removeOnLayoutChangeListener(this);
            pageActivity = (DeserializeInstall) activity;
            metrics = new DisplayMetrics();
            pageActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            break;
         case ProcessMatrixStartPackage.PAGE_ID:
            view.removeOnLayoutChangeListener(this);
            ProcessMatrixStartPackage.adjustLayout((ProcessMatrixStartPackage) activity);
            break;
         case ProtocolModeDeployMultiplyLogout.PAGE_ID:
            view.removeOnLayoutChangeListener(this);
            ProtocolModeDeployMultiplyLogout.adjustLayout((ProtocolModeDeployMultiplyLogout) activity);
            break;
         // Every index of 6 or more is handled as UpdateInfoFutureVerticalInterval, and any other
         // owner type throws ClassCastException.
         default:
            view.removeOnLayoutChangeListener(this);
            pageActivity = (UpdateInfoFutureVerticalInterval) activity;
            metrics = new DisplayMetrics();
            pageActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      }

   }
}
