/*
 * Handles the result that comes back from a pay flow started through the activity result API. It
 * logs the result and starts a coroutine in the owner's lifecycle scope that runs
 * subPayLauncherCheck. That scope is cancelled when the activity is destroyed, so an unfinished
 * check stops with it. The check receives only its continuation and nothing from the result.
 */
package com.app.velverio.ui.sub;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Shared pay-launcher result callback for three activities. The index decides which activity type
 * owner is cast to: 0 is SubPayActivity, 1 is ContinueExportStorageTopException, and any other
 * value is ProtocolModeDeployMultiplyLogout.
 */
public final class PayResultHandler implements ActivityResultCallback {
   /**
    * Fixed at construction. Together with owner's runtime type, it must match one of the branches
    * below, or the cast in that branch fails.
    */
   public final int index;
   public final BasePayActivity owner;

   public PayResultHandler(BasePayActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      BasePayActivity activity = this.owner;
      // The callback is declared without a type parameter, so the result is cast here. Anything
      // other than an ActivityResult throws ClassCastException.
      ActivityResult activityResult = (ActivityResult) result;
      switch (this.index) {
         case 0:
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            // With CoroutineStart.DEFAULT the check is scheduled at once, and onActivityResult
            // returns without waiting for it to finish.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((SubPayActivity) activity),
                  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> SubPayLauncherCheckKt.subPayLauncherCheck(continuation));
            break;
         case 1:
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((ContinueExportStorageTopException) activity),
                  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> SubPayLauncherCheckKt.subPayLauncherCheck(continuation));
            break;
         // Every index of 2 or more is treated as ProtocolModeDeployMultiplyLogout.
         default:
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((ProtocolModeDeployMultiplyLogout) activity),
                  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> SubPayLauncherCheckKt.subPayLauncherCheck(continuation));
      }

   }
}
