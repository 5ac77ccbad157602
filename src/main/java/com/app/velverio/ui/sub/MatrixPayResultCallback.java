/*
 * Handles the result of an activity launched from a ProcessMatrixStartPackage page. Code 0 logs
 * the ActivityResult and runs a subscription check in a coroutine. Any other code reports the pay
 * result from the page's current fields and then exits the page through its VipInterceptor.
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

public final class MatrixPayResultCallback implements ActivityResultCallback {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final ProcessMatrixStartPackage page;

    public MatrixPayResultCallback(ProcessMatrixStartPackage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                Log.d("DEBUG_SLOT", "支付返回信息" + ((ActivityResult) obj));
                // The coroutine runs in the page's lifecycle scope, so the check is cancelled if
                // the page is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.page),
                  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> SubPayLauncherCheckKt.subPayLauncherCheck(continuation));
                return;
            default:
                // The entry id, subscription flag and config are read when the result arrives, so
                // a retention entry id stored earlier by MatrixActionHandler code 4 is the one
                // reported.
                SubscribeViewModel viewModel = this.page.payHelper();
                int entryId = this.page.entryId;
                boolean flag = this.page.isSubscription;
                PaidStyleBean.SubConfig subConfig = this.page.subConfig;
                viewModel.reportPayResult(entryId, flag, subConfig);
                SubscribeViewModel resultViewModel = this.page.payHelper();
                ProcessMatrixStartPackage premiumPage = this.page;
                VipInterceptor vipInterceptor = premiumPage.vipInterceptor;
                // The result is reported before exitPage, so the report reads the page's fields
                // before the page is left.
                resultViewModel.exitPage(premiumPage, vipInterceptor, false);
                return;
        }
    }
}
