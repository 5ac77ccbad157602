/*
 * Drives the feedback form inside ErrorMultiply under Robolectric, against the server that
 * backend() starts. The history page's button opens the form, a problem type is chosen in a
 * dialog, text is typed, and evidence comes back from the in-app gallery as content addresses
 * served by EvidenceProvider. All helpers share the host field, so openForm must run before any
 * helper that reads page() or host. The tests then check what the server received, whether submit
 * is enabled, and which toasts, dialogs and pages appear.
 */
package com.app.velverio.ui.mine

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldarex.privatehour.R
import com.velverio.utils.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest {

    /**
     * Set by openForm in each test; because it is lateinit, any helper used before openForm
     * throws.
     */
    private lateinit var host: ErrorMultiply

    /**
     * The fragment now in the host's container. Navigation replaces it, so tests call this again
     * after each step instead of keeping the result.
     */
    private fun page() = host.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun form() = page() as FeedbackFormFragment

    /**
     * Runs every task queued on the main looper, so fragment transactions and posted UI updates
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The history's button opens the form. */
    private fun openForm(): FeedbackFormFragment {
        // setup() takes the activity through create, start and resume, so the history fragment is
        // already in the container.
        host = Robolectric.buildActivity(ErrorMultiply::class.java).setup().get()
        idle()
        (page() as FeedbackHistoryFragment).binding.feedbackButton.performClick()
        // The click only queues the fragment change. Without this idle, form() would still find
        // the history page and its cast would fail.
        idle()
        return form()
    }

    /** The files of the device's shared storage, which the user lets the app manage or not. */
    private fun allFilesAccess(granted: Boolean) {
        // Gives the shadow environment an external storage directory for the all-files check to
        // look at.
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        // The app-op mode for the app's own uid and package decides the grant: MODE_ALLOWED when
        // granted is true, MODE_ERRORED when it is false.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /**
     * A RecyclerView binds view holders only after measure and layout, so the list is laid out at
     * 1080 by 1920 first. The !! calls make a missing row or child fail the test at once.
     */
    private fun childOf(list: RecyclerView, position: Int, id: Int): View {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    /**
     * The position indexes the dialog's option list, not the sent id: in the submit test, position
     * 0 is sent as issueType 1.
     */
    private fun chooseProblemType(position: Int) {
        form().requireBinding().selectedProblemTypeLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The click goes to the parent of the item's card view, not to the card itself.
        childOf(dialog.findViewById<RecyclerView>(R.id.problem_option_recycler_view)!!, position, R.id.card).let {
            (it.parent as View).performClick()
        }
        // The choice is confirmed on the same dialog that getLatestDialog returned, so no other
        // dialog may open between the option click and this one.
        dialog.findViewById<View>(R.id.confirm_text_view)!!.performClick()
    }

    /** Adds evidence through the in-app gallery, which answers with the chosen files' addresses. */
    private fun pickFromGallery(vararg uris: Uri) {
        // Access is granted first, so tapping the add item starts the gallery instead of the
        // permission window tested in withoutFileAccessTheGalleryWaitsForThePermission.
        allFilesAccess(true)
        // Position 0 of the evidence list is the add item; its firstItem child starts the gallery.
        childOf(form().requireBinding().evidenceRecyclerView, 0, R.id.firstItem).performClick()
        // Reading nextStartedActivityForResult consumes the recorded start, so each pick sees only
        // its own intent.
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals("com.zz.velverio.ui.home.OperationCountParse", started.component?.className)
        assertEquals("feedback_gallery", started.getStringExtra("media_type"))
        // The gallery's answer goes back through the same intent that was started: RESULT_OK, with
        // the picked addresses as strings under selected_images.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selected_images", ArrayList(uris.map { it.toString() })))
        idle()
    }

    @Test
    fun submitsTheFormWithItsUploadedEvidence() {
        // The server's uploads and received requests are checked at the end of the test.
        val server = backend()
        val form = openForm()
        chooseProblemType(0)
        form.requireBinding().problemDescEt.setText("付款后没有开通")
        form.requireBinding().contactNameEt.setText("张三")
        // Two files are picked, with contents "one" and "two".
        pickFromGallery(EvidenceProvider.picked("first.png", "one"), EvidenceProvider.picked("second.png", "two"))
        // The first piece of evidence is deleted.
        childOf(form.requireBinding().evidenceRecyclerView, 1, R.id.cancel).performClick()
        // Cancel was tapped at adapter position 1 because position 0 holds the add item. That
        // leaves only second.png, so only "two" may be uploaded.
        idle()
        assertTrue(form.requireBinding().submitButton.isEnabled)

        form.requireBinding().submitButton.performClick()

        // Upload and submit run asynchronously, so the test polls until the form is no longer the
        // current page instead of idling once.
        assertTrue(waitUntil { page() !is FeedbackFormFragment })
        assertEquals(listOf("two"), server.uploads.values.map { String(it) })
        val sent = server.received("api/feedback/submit").single()
        assertEquals(1, sent.getInt("issueType"))
        assertEquals("付款后没有开通", sent.getString("issueDescription"))
        assertEquals("张三", sent.getString("contactName"))
        // The proof path is the server's base address joined with the key of the single stored
        // upload.
        assertEquals(server.baseUrl + server.uploads.keys.single(), sent.getJSONArray("proofImagePath").getString(0))
        // The page that replaces the form receives the chosen type in its arguments under
        // problem_type_flag.
        assertEquals(1, page()!!.requireArguments().getInt("problem_type_flag"))
    }

    @Test
    fun submitStaysOffUntilTheFormIsValidAndLongDescriptionsAreRefused() {
        backend()
        val form = openForm()
        // 501 characters is one past the limit, and the refusal shows as a toast as soon as the
        // text is set.
        form.requireBinding().problemDescEt.setText("x".repeat(501))
        assertEquals("字数不能超过500", ShadowToast.getTextOfLatestToast())
        pickFromGallery(EvidenceProvider.picked("shot.png", "shot"))
        form.requireBinding().problemDescEt.setText("页面打不开")
        // Evidence and a valid description are present, but no problem type is chosen yet, so
        // submit must still be disabled.
        assertFalse(form.requireBinding().submitButton.isEnabled)

        // The problem type is the last missing piece.
        chooseProblemType(3)

        assertTrue(form.requireBinding().submitButton.isEnabled)
        // With evidence present, the evidenceForceFlag view is hidden.
        assertEquals(View.GONE, form.requireBinding().evidenceForceFlag.visibility)
    }

    @Test
    fun withoutFileAccessTheGalleryWaitsForThePermission() {
        backend()
        val form = openForm()
        // Access is denied only after the form is open, so the check happens on the tap on the add
        // item.
        allFilesAccess(false)

        childOf(form.requireBinding().evidenceRecyclerView, 0, R.id.firstItem).performClick()
        // With access denied, the tap shows a window instead of starting the gallery.
        val window = ShadowDialog.getLatestDialog()
        assertTrue(window.isShowing)
        // submitTv starts the system screen for this app's all-files access.
        window.findViewById<View>(R.id.submitTv)!!.performClick()
        val settings = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Settings comes back cancelled with access still denied, so the window must close and no
        // gallery may follow.
        shadowOf(host).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()

        assertFalse(window.isShowing)
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun aFailedUploadShowsItsMessage() {
        val server = backend()
        val form = openForm()
        chooseProblemType(1)
        form.requireBinding().problemDescEt.setText("订单丢失")
        pickFromGallery(EvidenceProvider.picked("order.png", "order"))
        // The failure is set after the evidence was picked, so the form builds normally and only
        // the calls made on submit get status 500.
        server.failWith = 500

        form.requireBinding().submitButton.performClick()

        // The upload fails before anything is submitted, so the form stays open and
        // api/feedback/submit is never called.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "上传失败" })
        assertTrue(page() is FeedbackFormFragment)
        assertTrue(server.received("api/feedback/submit").isEmpty())
    }

    @Test
    fun withTheRealNameSwitchOnAMissingNameIsAskedForBeforeSending() {
        val server = backend()
        // The switch lives on the shared remote config bean, so the finally block turns it off
        // again for later tests.
        val feedbackConfig = RemoteConfigManager.getFeedBackBean()!!
        feedbackConfig.real_name_switch = true
        try {
            val form = openForm()
            chooseProblemType(2)
            form.requireBinding().problemDescEt.setText("账号被锁")
            // No contact name is typed; this missing name is what the warning asks for.
            pickFromGallery(EvidenceProvider.picked("lock.png", "lock"))

            form.requireBinding().submitButton.performClick()

            // Submit shows a warning dialog with the real_name_tips text instead of sending.
            val warning = ShadowDialog.getLatestDialog()
            assertEquals(form.getString(R.string.real_name_tips), warning.findViewById<TextView>(R.id.file_desTv)!!.text.toString())
            // btn_go_to closes the warning and moves focus to the contact name field, and nothing
            // has been sent.
            warning.findViewById<View>(R.id.btn_go_to)!!.performClick()
            assertFalse(warning.isShowing)
            assertTrue(form.requireBinding().contactNameEt.isFocused)
            assertTrue(server.received("api/feedback/submit").isEmpty())
        } finally {
            feedbackConfig.real_name_switch = false
        }
    }
}
