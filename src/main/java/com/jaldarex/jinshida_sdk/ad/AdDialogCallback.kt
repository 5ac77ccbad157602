package com.jaldarex.jinshida_sdk.ad

import android.app.Activity
import com.velverio.utils.RemoteConfigManager

/**
 * The startup page's wait for the ad answer: dismissed, it hands callback whether ads may run,
 * that is the page is still there and the ad style config names an app id.
 */
class AdDialogCallback(
    private val callback: (Boolean) -> Unit,
    private val activity: Activity
) : AdDialog() {

    override fun dismiss() {
        // A null ad style bean or an empty app_id gives false, as does a finishing activity.
        callback(!activity.isFinishing && !RemoteConfigManager.getAdStyleBean()?.app_id.isNullOrEmpty())
    }
}
