package com.velverio.app

import com.velrilio.sdk.models.AdInfo

/**
 * The answer of an ad that the startup page showed: kind 1, the ad after the paywall, goes on to
 * the main page whether or not it showed.
 */
class AdShowCallback(
    private val activity: AuthPropertyServerTypePurgeDecoder,
    private val kind: Int
) : (Boolean, AdInfo?, String?) -> Unit {

    override fun invoke(shown: Boolean, info: AdInfo?, reason: String?) {
        // Every other kind does nothing here. For all kinds, shown, info and reason are not read.
        if (kind == 1) activity.openMain()
    }
}
