package com.velverio.app

import android.util.Log
import com.jaldarex.jinshida_sdk.ad.AdManager

/**
 * The answer of one of the startup preloads, by kind: 0 reward, 1 interstitial, 2 splash, 3 flow.
 */
class AdLoadCallback(
    private val adManager: AdManager,
    private val activity: AuthPropertyServerTypePurgeDecoder,
    private val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        // Any kind outside 0 to 2 is logged as flow. This callback only logs and never moves the
        // startup page on.
        val name = when (kind) {
            0 -> "reward"
            1 -> "interstitial"
            2 -> "splash"
            else -> "flow"
        }
        Log.i("JSD_SDK_AD", "preload $name: " + if (loaded) "loaded" else "none")
    }
}
