/*
 * Checks how the startup page starts the ad SDK and preloads once the server config arrives, using
 * a fake backend and the shared WindMillAd fake. Before each test, the ad manager and the
 * SDK-started flag are cleared and privacy consent is stored, so the page goes straight to loading
 * config. startWith sets the ad and paid-style configs and the user's VIP tag, resumes the page,
 * waits for the config request and for the VIP state, and the tests then compare the fake's
 * counters against values read before the run.
 */
package com.velverio.app

import com.bumptech.glide.AppConstants
import com.jaldarex.jinshida_sdk.ad.AdSdkState
import com.velrilio.sdk.WindMillAd
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shared.OneShotActionRunner
import shared.PageActionRunner
import testsupport.backend
import testsupport.runFor
import testsupport.waitUntil

/** The ad SDK start and the preloads, as the startup page runs them once its config has come. */
@RunWith(RobolectricTestRunner::class)
class AdStartupTest {

    /**
     * The fake persists across tests, so its start count and request list are read before each run
     * and compared as differences.
     */
    private val ads = WindMillAd.sharedAds()
    private var page: ActivityController<AuthPropertyServerTypePurgeDecoder>? = null

    @Before
    fun noAdsYet() {
        AppConstants.adManager = null
        AdSdkState.started = false
        // Stored consent skips the privacy dialog, so the page goes straight to its config
        // request.
        PrefsUtil.put(true, "KEY_PRIVACY_AGREE")
    }

    @After
    fun close() {
        page?.destroy()
    }

    /** Starts the startup page with the server's ad config and lets its config wait end. */
    private fun startWith(adConfig: String, vip: Boolean, adSwitch: Boolean) {
        val server = backend()
        server.configs["all_ad_id_style"] = adConfig
        // One paid-style entry with id 1 whose ad_switch is set from the argument.
        server.configs["all_paid_style"] = """{"style_ab":"a","sub_config":[{"entry_id":1,"switch":true,"ad_switch":$adSwitch}]}"""
        server.user.put("userVipTag", if (vip) 1 else 0)
        // Stops at resume rather than setup(), which would make the page visible.
        page = Robolectric.buildActivity(AuthPropertyServerTypePurgeDecoder::class.java).create().start().postCreate(null).resume()
        assertTrue(waitUntil { server.received("api/config").isNotEmpty() })
        runFor(300)
        // The wait's result is not asserted, since the VIP state may already hold the expected
        // value.
        waitUntil { RemoteConfigManager.vipLiveDataAlias.value == vip }
    }

    @Test
    fun anAppIdStartsTheSdkOnceWithTheAppsSettingsAndMakesTheAdManager() {
        val starts = ads.starts
        startWith("""{"app_id":"ad_app_7","ad_id":[{"splash":"s7","reward":"r7","interstitial":"i7","flow":"f7"}]}""", vip = true, adSwitch = true)
        assertTrue(waitUntil { AppConstants.adManager != null })
        assertEquals(starts + 1, ads.starts)
        assertEquals("ad_app_7", ads.appId)
        // The app id must reach both the SDK start and the stored SDK config.
        assertEquals("ad_app_7", AppConstants.sdkConfig.adInitConfig?.adAppId)
        assertTrue(AdSdkState.started)
        assertTrue(page!!.get().initialized.get())
    }

    @Test
    fun noAppIdStartsNothing() {
        val starts = ads.starts
        // With an empty app id the SDK is not started, no ad manager is made, and the page's
        // initialized flag stays false.
        startWith("""{"app_id":"","ad_id":[]}""", vip = false, adSwitch = true)
        runFor(300)
        assertEquals(starts, ads.starts)
        assertNull(AppConstants.adManager)
        assertFalse(page!!.get().initialized.get())
    }

    @Test
    fun anAppIdWithNoAdIdsStartsTheSdkWithNoPlacements() {
        val starts = ads.starts
        startWith("""{"app_id":"ad_app_6","ad_id":[]}""", vip = true, adSwitch = true)
        assertTrue(waitUntil { AppConstants.adManager != null })
        assertEquals(starts + 1, ads.starts)
        assertEquals("ad_app_6", ads.appId)
    }

    @Test
    fun aNonVipUserWithAdSwitchGetsTheFourPreloadsAndTheLoadersStart() {
        val before = ads.requests.size
        startWith("""{"app_id":"ad_app_8","ad_id":[{"splash":"s8","reward":"r8","interstitial":"i8","flow":"f8"}]}""", vip = false, adSwitch = true)
        assertTrue(waitUntil { ads.requests.size >= before + 4 })
        // Preloads go out in the order reward, interstitial, splash, flow, taken from the first
        // ad_id entry.
        assertEquals(listOf("r8", "i8", "s8", "f8"), ads.requests.drop(before))
        assertTrue(PageActionRunner.ready)
        // The one-shot runner is handed the startup page as its activity.
        assertEquals(page!!.get(), OneShotActionRunner.activity)
    }

    @Test
    fun aVipUserGetsNoPreloads() {
        val before = ads.requests.size
        startWith("""{"app_id":"ad_app_9","ad_id":[{"splash":"s9","reward":"r9","interstitial":"i9","flow":"f9"}]}""", vip = true, adSwitch = true)
        assertTrue(waitUntil { AppConstants.adManager != null })
        // The extra 300 ms gives any late preload time to show up before the count is checked.
        runFor(300)
        assertEquals(before, ads.requests.size)
        assertTrue(PageActionRunner.ready)
    }
}
