// Stand-in for the ad mediation SDK (here under com.velrilio.sdk), an ad service that is not
// rebuilt: it keeps the app id it is started with and answers every ad request, on the main
// looper, that no ad filled. Its members are the ones the app calls.
package com.velrilio.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.velrilio.sdk.models.AdInfo

class WindMillAd private constructor() {

    /** Told when the SDK has started. */
    interface InitListener {
        fun onInitSuccess()
    }

    /** The app id of the last start, null before any. */
    var appId: String? = null
        private set

    /** How many times the app started the SDK. */
    var starts = 0
        private set

    /** The placement ids the app asked ads for, oldest first. */
    val requests = mutableListOf<String>()

    // The ad settings the app passes have no effect here, since no ad is ever served.
    fun setAdult(adult: Boolean) {}

    fun setPersonalizedAdvertisingOn(on: Boolean) {}

    fun setDebugEnable(on: Boolean) {}

    fun setIsAgeRestrictedUser(status: WindMillUserAgeStatus) {}

    fun setUserGDPRConsentStatus(status: WindMillConsentStatus) {}

    fun startWithAppId(context: Context, appId: String, config: WMAdConfig, listener: InitListener?) {
        this.appId = appId
        starts++
        Handler(Looper.getMainLooper()).post { listener?.onInitSuccess() }
    }

    /** Loads an ad of placementId ahead of its show; answers with its info, or null and why none. */
    fun loadAd(context: Context, placementId: String, listener: (AdInfo?, String?) -> Unit) =
        answer(placementId, listener)

    /** Shows an ad of placementId in container (full screen when null); answers as loadAd does. */
    fun showAd(placementId: String, container: ViewGroup?, listener: (AdInfo?, String?) -> Unit) =
        answer(placementId, listener)

    private fun answer(placementId: String, listener: (AdInfo?, String?) -> Unit) {
        requests += placementId
        val reason = if (appId == null) "not started" else "no ad filled"
        Handler(Looper.getMainLooper()).post { listener(null, reason) }
    }

    companion object {
        private val shared = WindMillAd()

        @JvmStatic
        fun sharedAds(): WindMillAd = shared
    }
}
