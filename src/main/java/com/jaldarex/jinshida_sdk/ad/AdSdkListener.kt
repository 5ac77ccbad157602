package com.jaldarex.jinshida_sdk.ad

import android.util.Log
import com.velrilio.sdk.WindMillAd

/** Hears the ad SDK's start. */
class AdSdkListener : WindMillAd.InitListener {
    /**
     * Only logs here; it does not set AdSdkState.started.
     */
    override fun onInitSuccess() {
        Log.i("JSD_SDK_AD", "ad SDK started")
    }
}
