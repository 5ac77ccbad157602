package com.jaldarex.jinshida_sdk.ad

import android.app.Activity
import android.view.ViewGroup
import com.velrilio.sdk.WindMillAd
import com.velrilio.sdk.models.AdInfo

/**
 * The app's ads over the ad SDK, one placement id of the ad style config per kind. showAd's
 * adType: 0 splash, 1 reward, 2 interstitial, 3 flow. A preload answers whether its ad loaded;
 * showAd answers whether the ad showed, its info and, when none did, why.
 */
class AdManager(
    private val reward: String,
    private val interstitial: String,
    private val splash: String,
    private val flow: String
) {

    /**
     * A failed load reports false, and the SDK's reason is dropped.
     */
    fun preloadRewardAd(activity: Activity, callback: (Boolean) -> Unit) = preload(activity, reward, callback)

    fun preloadInterstitialAd(activity: Activity, callback: (Boolean) -> Unit) =
        preload(activity, interstitial, callback)

    fun preloadSplashAd(activity: Activity, callback: (Boolean) -> Unit) = preload(activity, splash, callback)

    fun preloadFlowAd(activity: Activity, callback: (Boolean) -> Unit) = preload(activity, flow, callback)

    fun showAd(adType: Int, container: ViewGroup?, callback: (Boolean, AdInfo?, String?) -> Unit) {
        // Any adType other than 0 to 2, negatives included, falls to the flow placement.
        val placementId = when (adType) {
            0 -> splash
            1 -> reward
            2 -> interstitial
            else -> flow
        }
        // Success means only that info is non-null. reason is passed on as the SDK gave it.
        WindMillAd.sharedAds().showAd(placementId, container) { info, reason -> callback(info != null, info, reason) }
    }

    private fun preload(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        WindMillAd.sharedAds().loadAd(activity, placementId) { info, _ -> callback(info != null) }
    }
}
