/*
 * Opens CompleteSignalTransformPathJoin, switches its bottom navigation to the Mine tab, and
 * checks what the tab's entries do: the VIP card, the copy button and the feedback entry. Starts
 * are read from the activity's shadow. The VIP state comes from
 * RemoteConfigManager.vipLiveDataAlias, which outlives a test, so any test that sets it to true
 * puts it back in finally.
 */
package com.app.velverio.ui.mine

import android.content.ClipboardManager
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldarex.privatehour.R
import com.velverio.app.CompleteSignalTransformPathJoin
import com.jaldarex.privatehour.keep.bean.Feature
import com.velverio.utils.PayUtils
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.backend
import testsupport.waitUntil

/** The main page's Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private lateinit var page: CompleteSignalTransformPathJoin

    /**
     * Selecting the tab only queues the navigation. After the idle, the Mine fragment is the
     * primary navigation fragment of the nav host's child fragment manager.
     */
    private fun openMine(): BeanLayoutGroupDispatcherBackup {
        page = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java).setup().get()
        page.requireViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_mine
        shadowOf(Looper.getMainLooper()).idle()
        val host = page.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        return host.childFragmentManager.primaryNavigationFragment as BeanLayoutGroupDispatcherBackup
    }

    @Test
    fun vipCardSendsANonVipUserToThePaywall() {
        backend()
        // With VIP false, the card starts the paywall for a result, with the Mine feature in its
        // extras.
        RemoteConfigManager.vipLiveDataAlias.value = false
        openMine().binding.vipEntryLayout.performClick()
        val paywall = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(Feature.Mine.name, paywall.getStringExtra(PayUtils.EXTRA_FEATURE))
    }

    @Test
    fun vipCardRunsTheVipActionForAVip() {
        val server = backend()
        RemoteConfigManager.vipLiveDataAlias.value = true
        try {
            openMine().binding.vipEntryLayout.performClick()
            // For a VIP, no activity starts; the card's checked effect is the vipuser_card_click
            // event logged to the server.
            assertNull(shadowOf(page).nextStartedActivity)
            assertTrue(waitUntil { server.received("api/log").any { it.optString("event") == "vipuser_card_click" } })
        } finally {
            RemoteConfigManager.vipLiveDataAlias.value = false
        }
    }

    @Test
    fun copyPutsTheUserIdOnTheClipboard() {
        backend()
        // The user id is stored in prefs under config_user_id before the tab is built.
        PrefsUtil.put("10086", "config_user_id")
        openMine().binding.copyButton.performClick()
        val clipboard = page.getSystemService(ClipboardManager::class.java)!!
        assertEquals("10086", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackEntryOpensFeedback() {
        backend()
        openMine().binding.feedbackLayout.performClick()
        // The feedback entry starts ErrorMultiply as a plain start, not for a result.
        assertEquals(ErrorMultiply::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }
}
