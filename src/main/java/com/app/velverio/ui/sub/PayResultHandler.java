package com.app.velverio.ui.sub;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zz.velverio.base.BaseActivity;

/**
 * Shared pay-launcher result callback for three activities. The index decides which activity type
 * owner is cast to: 0 is SubPayActivity, 1 is PurchaseActivity, and any other value is
 * VipActivity.
 */
public final class PayResultHandler implements ActivityResultCallback {
   public final int index;
   public final BaseActivity owner;

   public PayResultHandler(BaseActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      BaseActivity activity = this.owner;
      int index = this.index;
      ActivityResult activityResult = (ActivityResult) result;
      int pageId;
      switch (index) {
         case 0:
            pageId = SubPayActivity.PAGE_ID;
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            // If owner is not the activity type that matches the index, this cast throws
            // ClassCastException.
            kotlinx.coroutines.x_2.q(LifecycleOwnerKt.getLifecycleScope((SubPayActivity) activity),
                  null, new SubPayActivity$payLauncher$1$2(null), 3);
            break;
         case 1:
            pageId = PurchaseActivity.PAGE_ID;
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            kotlinx.coroutines.x_2.q(LifecycleOwnerKt.getLifecycleScope((PurchaseActivity) activity),
                  null, new PurchaseActivity$payLauncher$1$2(null), 3);
            break;
         // Every index of 2 or more is treated as VipActivity.
         default:
            pageId = VipActivity.PAGE_ID;
            Log.d("DEBUG_SLOT", "支付返回信息" + activityResult);
            kotlinx.coroutines.x_2.q(LifecycleOwnerKt.getLifecycleScope((VipActivity) activity),
                  null, new VipActivity$payLauncher$1$2(null), 3);
      }

   }
}
