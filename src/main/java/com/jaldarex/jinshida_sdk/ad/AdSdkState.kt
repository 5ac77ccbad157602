package com.jaldarex.jinshida_sdk.ad

/** Whether the app has started the ad SDK. */
object AdSdkState {
    /**
     * Not persisted, so it is false again in every new process.
     */
    var started = false
}
