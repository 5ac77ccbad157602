/*
 * Checks that the splash page asks the current ad manager for exactly its splash placement and
 * stays open when nothing fills. The ad manager is a shared global, so it is cleared after each
 * test.
 */
package com.velverio.app

import android.os.Looper
import com.bumptech.glide.AppConstants
import com.jaldarex.jinshida_sdk.ad.AdManager
import com.velrilio.sdk.WindMillAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurgeNotificationCrashStepMessageTest {

    @After
    fun dropAdManager() {
        AppConstants.adManager = null
    }

    @Test
    fun asksTheAdManagerForItsSplashAdAndStaysOpenOnNoFill() {
        // The placement ids are given in the order reward, interstitial, splash, flow.
        AppConstants.adManager = AdManager("reward_id", "interstitial_id", "splash_id", "flow_id")
        val before = WindMillAd.sharedAds().requests.size

        val page = Robolectric.buildActivity(PurgeNotificationCrashStepMessage::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the new requests are compared, because the shared fake keeps the earlier ones.
        assertEquals(listOf("splash_id"), WindMillAd.sharedAds().requests.drop(before))
        assertFalse(page.isFinishing)
    }
}
