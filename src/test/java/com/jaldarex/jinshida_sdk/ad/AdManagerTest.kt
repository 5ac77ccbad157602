package com.jaldarex.jinshida_sdk.ad

import android.app.Activity
import com.velrilio.sdk.WindMillAd
import com.velverio.utils.AppContextHolder
import com.velverio.utils.RemoteConfigManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun theFourPreloadsAskForTheirPlacementsAndEachReportsNoFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AdManager("reward_id", "interstitial_id", "splash_id", "flow_id")
        val before = WindMillAd.sharedAds().requests.size
        val answers = mutableMapOf<String, Boolean>()
        manager.preloadRewardAd(activity) { answers["reward"] = it }
        manager.preloadInterstitialAd(activity) { answers["interstitial"] = it }
        manager.preloadSplashAd(activity) { answers["splash"] = it }
        manager.preloadFlowAd(activity) { answers["flow"] = it }

        assertTrue(waitUntil { answers.size == 4 })
        assertEquals(mapOf("reward" to false, "interstitial" to false, "splash" to false, "flow" to false), answers)
        assertEquals(
            listOf("reward_id", "interstitial_id", "splash_id", "flow_id"),
            WindMillAd.sharedAds().requests.drop(before)
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun dismissedAdDialogAnswersWhetherTheAdConfigNamesAnAppId() {
        val server = backend()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for ((adConfig, answer) in listOf(
            """{"app_id":"","ad_id":[]}""" to false,
            """{"app_id":"ad_app_1","ad_id":[{"reward":"r1"}]}""" to true
        )) {
            server.configs["all_ad_id_style"] = adConfig
            var fetched = false
            AppContextHolder.scope.launch { fetched = RemoteConfigManager.fetchConfig(true) }
            assertTrue(waitUntil { fetched })

            val wait = CompletableDeferred<Boolean>()
            RemoteConfigManager.startAdDialogJob(AdDialogCallback(wait::complete, activity))
            assertTrue(waitUntil { wait.isCompleted })
            assertEquals(answer, wait.getCompleted())
        }
    }
}
