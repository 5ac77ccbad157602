/*
 * Checks PrivateSpaceActivity's photo library dialog: it shows on open, it leads to the paywall,
 * and it returns afterwards. When the paywall result comes back, a delayed follow-up decides from
 * the shared VIP LiveData whether the dialog shows again, so tests idle the main looper past that
 * delay.
 */
package com.jaldarex.privatehour.feature.home.private_space

import android.app.Activity
import android.os.Looper
import android.view.View
import com.jaldarex.privatehour.R
import com.velverio.utils.PayUtils
import com.velverio.utils.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivateSpaceActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own page that has just been
     * set up.
     */
    private val page = Robolectric.buildActivity(PrivateSpaceActivity::class.java).setup().get()

    private fun dialogShowing() = page.photoLibraryDialog?.isShowing == true

    /** Opens the paywall from the dialog and comes back from it after the follow-up's wait. */
    private fun openVipAndReturn() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPSOpenVip)!!.performClick()
        // The paywall must be started for a result, and the feature extra names where the paywall
        // was opened from.
        val paywall = shadowOf(page).nextStartedActivityForResult
        assertEquals("MainScreen", paywall.intent.getStringExtra(PayUtils.EXTRA_FEATURE))
        assertFalse(dialogShowing())
        shadowOf(page).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null)
        // Idling 600 ms lets the follow-up that runs after the result return, before the dialog's
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun opensWithItsDialogAndImages() {
        assertTrue(dialogShowing())
        assertEquals(10, page.adapter.itemCount)
    }

    @Test
    fun openVipShowsThePaywallAndTheDialogComesBackForANonVip() {
        openVipAndReturn()
        assertTrue(dialogShowing())
    }

    @Test
    fun aUserWhoBecameVipGetsNoDialogBack() {
        // The VIP LiveData is process-wide, so it is reset in finally to keep the next test a
        // non-VIP user.
        RemoteConfigManager.vipLiveDataAlias.value = true
        try {
            openVipAndReturn()
            assertFalse(dialogShowing())
        } finally {
            RemoteConfigManager.vipLiveDataAlias.value = false
        }
    }

    @Test
    fun actionButtonBringsTheDialogBack() {
        // The dialog is cancelled first so that the action button is what shows it again.
        page.photoLibraryDialog!!.cancel()
        page.binding.actionView.performClick()
        assertTrue(dialogShowing())
    }
}
