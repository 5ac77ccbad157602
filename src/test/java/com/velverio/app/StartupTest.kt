/*
 * Runs the startup page through first launch, later launches and its hand-off to the next page,
 * with the fake backend and the test clock. The page is opened only up to resumed, so its progress
 * animator runs in real steps that runFor advances. Before each test, the shared ready LiveData is
 * reset to look never set, and after each test every opened controller is destroyed. The next page
 * is read from the application's started-activity queue, where each read removes one entry.
 */
package com.velverio.app

import android.animation.ValueAnimator
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.velverio.ui.sub.SubPayActivity
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ActivityStartupBinding
import com.velrilio.sdk.WindMillAd
import com.velverio.utils.PrefsUtil
import com.velverio.utils.ReadyStateHolder
import com.velverio.utils.RemoteConfigManager
import com.velverio.utils.WriteSyncErrorStartLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.backend
import testsupport.runFor
import testsupport.waitUntil

/** The startup page, as the lock hands on to it. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every controller opened through open() or by hand is kept here so close() can destroy it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens the page up to resumed: making it visible would run its progress to the end at once. */
    private fun open() = Robolectric.buildActivity(AuthPropertyServerTypePurgeDecoder::class.java).also { opened += it }
        .create().start().postCreate(null).resume().get()

    /** Each test is a new start of the app: the resource-load page has not said it is ready. */
    @Before
    fun newStart() {
        // Setting mVersion back to -1 and mData to NOT_SET makes the LiveData look as if it was
        // never set, so observers do not get a stale ready value.
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(ReadyStateHolder.ready, -1)
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(ReadyStateHolder.ready, notSet)
    }

    /** The pages go, as the app's own pages do once they finish, with the observers they hold. */
    @After
    fun close() = opened.forEach { it.destroy() }

    private fun vip(value: Boolean) {
        RemoteConfigManager.setVip(value)
        waitUntil { RemoteConfigManager.vipLiveDataAlias.value == value }
    }

    /**
     * Reads the private progressAnimator by reflection; its duration shows which wait the page
     * chose.
     */
    private fun AuthPropertyServerTypePurgeDecoder.progressDuration() =
        (AuthPropertyServerTypePurgeDecoder::class.java.getDeclaredField("progressAnimator")
            .apply { isAccessible = true }.get(this) as ValueAnimator).duration

    /**
     * Each call removes one started intent, so calling it a second time checks that no other page
     * was started.
     */
    private fun nextPage() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchAgreeStoresConsentLoadsConfigAndRunsTheAdPath() {
        val server = backend()
        val ads = WindMillAd.sharedAds()
        val asked = ads.requests.size
        val page = open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Agreeing stores consent, closes the dialog and shows the progress view before the config
        // request goes out.
        dialog.findViewById<View>(R.id.submitTv)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(PrefsUtil.getBoolean("KEY_PRIVACY_AGREE", false))
        assertEquals(View.VISIBLE, (page.getBinding() as ActivityStartupBinding).d.visibility)
        assertTrue(waitUntil { server.received("api/config").isNotEmpty() })
        // On the server's own data the ad SDK starts and a non-VIP user gets the four preloads.
        // None fills, and the start goes on to the paywall.
        assertTrue(waitUntil { ads.requests.size >= asked + 4 })
        // 6.5 s covers the page's longest wait, so the hand-off to the paywall has happened by
        // then.
        runFor(6500)
        assertEquals(SubPayActivity::class.java.name, nextPage())
    }

    @Test
    fun disagreeLeaves() {
        backend()
        val page = open()
        // Cancelling finishes the page and leaves consent unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelTv)!!.performClick()
        assertTrue(page.isFinishing)
        assertFalse(PrefsUtil.getBoolean("KEY_PRIVACY_AGREE", false))
    }

    @Test
    fun privacyLinksOpenTheWebPage() {
        backend()
        open()
        val desTv = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.desTv)!!
        val text = desTv.text as Spanned
        for ((label, type) in listOf("《用户协议》" to "USER_AGREEMENT", "《隐私政策》" to "PRIVACY_POLICY")) {
            val at = text.indexOf(label)
            // Each label has one ClickableSpan at its first character, and clicking it opens the
            // web page with the matching url_type.
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(desTv)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(WriteSyncErrorStartLoop::class.java.name, started.component?.className)
            assertEquals(type, started.getStringExtra("url_type"))
        }
    }

    /** A later launch of a non-VIP user, with the config stored. */
    private fun openLater(): AuthPropertyServerTypePurgeDecoder {
        backend()
        PrefsUtil.put(true, "KEY_PRIVACY_AGREE")
        // Stored config, channel and a false first-show flag describe an app that has started
        // before.
        PrefsUtil.put(true, "config_save")
        PrefsUtil.put("store", "config_channel")
        PrefsUtil.put(false, "KEY_FIRST_SHOW_RES_LOAD")
        vip(false)
        return open()
    }

    @Test
    fun laterLaunchSkipsTheDialogAndGoesToThePaywallAfterItsProgress() {
        val page = openLater()
        assertNull(ShadowDialog.getLatestDialog())
        // With a stored config the progress takes 1 s, so 1.2 s is enough for it to reach 100 and
        // move on.
        assertEquals(1000L, page.progressDuration())
        runFor(1200)
        assertEquals(100, (page.getBinding() as ActivityStartupBinding).d.progress)
        assertEquals(SubPayActivity::class.java.name, nextPage())
    }

    @Test
    fun whenTheResourceLoadHasAlreadySaidReadyThePaywallStillOpensOnce() {
        // Ready is set before the page opens, and the paywall still starts only once, which the
        // null on the second read confirms.
        ReadyStateHolder.ready.value = true
        openLater()
        runFor(1200)
        assertEquals(SubPayActivity::class.java.name, nextPage())
        assertNull(nextPage())
    }

    @Test
    fun vipGoesToTheMainPageWhenTheConfigNeverComes() {
        val server = backend()
        // Every request gets a 500, so the config never arrives and the page has to end its wait
        // by time.
        server.failWith = 500
        PrefsUtil.put(true, "KEY_PRIVACY_AGREE")
        vip(true)
        val page = open()
        // No stored config: the progress takes 6 s, as long as the wait for the config.
        assertEquals(6000L, page.progressDuration())
        runFor(6500)
        assertEquals(CompleteSignalTransformPathJoin::class.java.name, nextPage())
    }

    @Test
    fun firstShowForAnAdUserOpensTheResourceLoadPageWhichGoesOn() {
        val server = backend()
        // Entry page variant b with its switch on leads a first showing to the resource-load page.
        server.configs["all_enter_process"] = """{"enterpage_ab":"b","enterpage_switch":true}"""
        server.user.put("userVipTag", 1)
        PrefsUtil.put(true, "KEY_PRIVACY_AGREE")
        val page = open()
        runFor(6200)
        assertEquals(AuthFilterAdapt::class.java.name, nextPage())
        // The startup page stays open while the resource-load page runs.
        assertFalse(page.isFinishing)

        val load = Robolectric.buildActivity(AuthFilterAdapt::class.java).also { opened += it }
            .create().start().postCreate(null).resume().get()
        // The resource-load page clears the first-show flag as soon as it opens.
        assertFalse(PrefsUtil.getBoolean("KEY_FIRST_SHOW_RES_LOAD", true))
        runFor(3100)
        // After about 3 s it finishes, marks itself ready and opens the main page.
        assertTrue(load.isFinishing)
        assertEquals(true, ReadyStateHolder.readyLive.value)
        assertEquals(CompleteSignalTransformPathJoin::class.java.name, nextPage())
    }
}
