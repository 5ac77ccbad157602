/*
 * Callback picked by step and fed an availability flag. Step 0 sets up ads once: it reads the
 * remote ad style config, builds SdkInitParams, configures and starts the ad SDK, creates the
 * global AdManager and then runs the kind 2 StartupTaskFunction, in that order. Step 1 posts a
 * StartupPostRunnable onto the page container when the flag is false. Any other step calls
 * checkVipAndProceed when the flag is true and KEY_FIRST_START is true or unset. The activity's
 * initialized flag is the shared state that keeps step 0 from running twice.
 */
package com.velverio.app

import android.util.Log
import app.ads.AbstractTSdkAdLoader
import app.ads.SdkInitParams
import com.bumptech.glide.AppConstants
import com.jaldarex.jinshida_sdk.ad.AdCustomController
import com.jaldarex.jinshida_sdk.ad.AdManager
import com.jaldarex.jinshida_sdk.ad.AdSdkListener
import com.jaldarex.jinshida_sdk.ad.AdSdkState
import com.velrilio.sdk.WMAdConfig
import com.velrilio.sdk.WindMillAd
import com.velrilio.sdk.WindMillConsentStatus
import com.velrilio.sdk.WindMillUserAgeStatus
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager

class AdInitFunction(
    private val activity: AuthPropertyServerTypePurgeDecoder,
    private val step: Int
) : (Boolean) -> Unit {

    override fun invoke(available: Boolean) {
        when (step) {
            0 -> {
                // The initialized flag is set only once a non-empty app_id is found. A call made
                // while the config has no app_id leaves the flag false, so a later call with
                // available true can still set up ads.
                if (available && !activity.initialized.get()) {
                    val appId = RemoteConfigManager.getAdStyleBean()?.app_id
                    if (!appId.isNullOrEmpty()) {
                        activity.initialized.set(true)
                        val adAppId = RemoteConfigManager.getAdStyleBean()?.app_id ?: ""
                        val mediationChannel = AppConstants.applicationId
                        // No custom loaders are passed, so SdkInitParams receives an empty list.
                        val adLoaders = emptyList<AbstractTSdkAdLoader>()
                        // An unset config_user_id gives an empty user id.
                        val userId = PrefsUtil.getString("config_user_id", "")
                        val sdkInitParams = SdkInitParams(adAppId, mediationChannel, userId, adLoaders)
                        // Only the first ad_id entry is used; a missing entry or id becomes an
                        // empty string.
                        val rewardAdId = RemoteConfigManager.getAdStyleBean()?.ad_id?.getOrNull(0)?.reward ?: ""
                        val interstitialAdId = RemoteConfigManager.getAdStyleBean()?.ad_id?.getOrNull(0)?.interstitial ?: ""
                        val flowAdId = RemoteConfigManager.getAdStyleBean()?.ad_id?.getOrNull(0)?.flow ?: ""
                        val splashAdId = RemoteConfigManager.getAdStyleBean()?.ad_id?.getOrNull(0)?.splash ?: ""
                        // Built here but invoked only after AdManager is assigned, because the
                        // kind 2 startup task preloads through that manager.
                        val startup = StartupTaskFunction(activity, 2)
                        AppConstants.sdkConfig.adInitConfig = sdkInitParams
                        Log.i("zhb", "广告开始初始化")
                        // Age, personalisation, debug and consent settings are applied to the
                        // shared SDK instance before startWithAppId is called.
                        val windMillAd = WindMillAd.sharedAds()
                        windMillAd.setAdult(true)
                        windMillAd.setPersonalizedAdvertisingOn(true)
                        windMillAd.setDebugEnable(false)
                        windMillAd.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO)
                        windMillAd.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT)
                        windMillAd.startWithAppId(
                            activity,
                            adAppId,
                            WMAdConfig.Builder().customController(AdCustomController()).build(),
                            AdSdkListener()
                        )
                        AdSdkState.started = true
                        // The constructor takes reward, interstitial, splash, flow, which is not
                        // the order the ids were read in above.
                        AppConstants.adManager = AdManager(rewardAdId, interstitialAdId, splashAdId, flowAdId)
                        startup.invoke()
                    }
                }
            }

            1 -> {
                if (!available) {
                    activity.binding.container.post(StartupPostRunnable(activity))
                }
            }

            else -> {
                // getBoolean defaults to true, so a missing KEY_FIRST_START counts as a first
                // start.
                if (available && PrefsUtil.getBoolean("KEY_FIRST_START", true)) {
                    activity.checkVipAndProceed()
                }
            }
        }
    }
}
