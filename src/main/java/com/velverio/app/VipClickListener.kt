/*
 * Click handler that splits by VIP state. A VIP user's click is tracked as vipuser_card_click and
 * runs onVipAction, while other users go to the payment flow for Feature.Mine through the given
 * result launcher.
 */
package com.velverio.app

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.velverio.utils.EventTracker
import com.velverio.utils.PayUtils
import com.velverio.utils.RemoteConfigManager

class VipClickListener(
    private val onVipAction: () -> Unit,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null VIP value counts as non-VIP.
        if (RemoteConfigManager.vipLiveDataAlias.value == true) {
            EventTracker.track("vipuser_card_click", null)
            onVipAction()
        } else {
            val interceptor = VipInterceptor(Feature.Mine)
            PayUtils.launchInterceptor(context, launcher, interceptor)
        }
    }
}
