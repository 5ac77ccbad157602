/*
 * Shows an ad over the whole window: onCreate passes the decor view as the container with ad type
 * 0, does nothing when no adManager is set, and ignores the result callback.
 */
package com.velverio.app

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.AppConstants

/**
 * 在窗口根布局中展示广告的页面
 */
class PurgeNotificationCrashStepMessage : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = window.decorView as ViewGroup
        AppConstants.adManager?.showAd(
            adType = 0,
            container = container,
            callback = { _, _, _ -> }
        )
    }
}
