package com.app.velverio.ui.sub;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jaldarex.privatehour.keep.bean.PaidStyleBean;
import com.jaldarex.privatehour.keep.bean.VipInterceptor;

/**
 * ActivityResult callback for PremiumActivity. Index 0 handles the return from the pay launcher.
 * Any other index reports the pay result and then runs the VIP interceptor check.
 */
public final class PayResultCallback2 implements ActivityResultCallback {
   public final int index;
   public final PremiumActivity owner;

   public PayResultCallback2(PremiumActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      PremiumActivity activity = this.owner;
      int index = this.index;
      ActivityResult activityResult = (ActivityResult) result;
      int pageId;
      switch (index) {
         case 0:
            pageId = PremiumActivity.PAGE_ID;
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            // Launches the post-payment coroutine on the activity's lifecycle scope, so it is
            // cancelled when the activity is destroyed.
            kotlinx.coroutines.x_2.q(LifecycleOwnerKt.getLifecycleScope(activity), null,
                  new PremiumActivity$payLauncher$1$2(null), 3);
            break;
         default:
            pageId = PremiumActivity.PAGE_ID;
            PayReporter reporter = activity.reporter();
            int entryId = activity.entryId;
            boolean isSubscription = activity.isSubscription;
            PaidStyleBean.SubConfig subConfig = activity.subConfig;
            reporter.getClass();
            // The report uses the activity's current entryId. A retention-dialog purchase has
            // already overwritten that value with the retention entry.
            PayReporter.reportPayResult(entryId, isSubscription, subConfig);
            PayReporter interceptorReporter = activity.reporter();
            VipInterceptor vipInterceptor = activity.vipInterceptor;
            interceptorReporter.getClass();
            // This runs after the pay-result report. The false argument is passed unchanged to
            // checkInterceptor.
            PayReporter.checkInterceptor(activity, vipInterceptor, false);
      }

   }
}
