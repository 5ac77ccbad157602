package com.velverio.app

/**
 * Posted when ads are unavailable: the startup page goes on without them, once.
 */
class StartupPostRunnable(private val activity: AuthPropertyServerTypePurgeDecoder) : Runnable {

    override fun run() {
        // Once splashDone is set, a later post does nothing.
        if (!activity.splashDone) {
            activity.checkVipAndProceed()
            activity.splashDone = true
        }
    }
}
