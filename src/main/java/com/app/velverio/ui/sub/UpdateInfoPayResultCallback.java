/*
 * Result callback for the UpdateInfoFutureVerticalInterval page. Index 0 logs the pay-launcher
 * result and checks it in a coroutine tied to the activity's lifecycle. Any other index reports
 * and leaves the page at once, using only the owner's fields.
 */
package com.app.velverio.ui.sub;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jaldarex.privatehour.keep.bean.PaidStyleBean;
import com.jaldarex.privatehour.keep.bean.VipInterceptor;

/**
 * ActivityResult callback for UpdateInfoFutureVerticalInterval. Index 0 handles the return from the
 * pay launcher. Any other index reports the pay result and then runs the VIP interceptor check.
 */
public final class UpdateInfoPayResultCallback implements ActivityResultCallback {
   public final int index;
   public final UpdateInfoFutureVerticalInterval owner;

   public UpdateInfoPayResultCallback(UpdateInfoFutureVerticalInterval owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      UpdateInfoFutureVerticalInterval activity = this.owner;
      // Anything other than an ActivityResult throws ClassCastException here, before any branch
      // runs.
      ActivityResult activityResult = (ActivityResult) result;
      switch (this.index) {
         case 0:
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            // A new UpdateInfoPayLauncherCheck is built for each result. Its check runs after this
            // callback returns and is cancelled if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> new UpdateInfoPayLauncherCheck().check(continuation));
            break;
         default:
            SubscribeViewModel reporter = activity.payHelper();
            int entryId = activity.entryId;
            boolean isSubscription = activity.isSubscription;
            PaidStyleBean.SubConfig subConfig = activity.subConfig;
            // The result object is not read on this branch. The report uses the owner's current
            // entryId, isSubscription and subConfig.
            reporter.reportPayResult(entryId, isSubscription, subConfig);
            SubscribeViewModel interceptorReporter = activity.payHelper();
            VipInterceptor vipInterceptor = activity.vipInterceptor;
            // The report is sent before exitPage, so it goes out while the page's fields are still
            // as they were. The owner's vipInterceptor is passed with false as the last argument.
            interceptorReporter.exitPage(activity, vipInterceptor, false);
      }

   }
}
