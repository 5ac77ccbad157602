/*
 * Covers the feedback pages that follow the form in ErrorMultiply, under Robolectric, against the
 * server from backend(). These are the processing page that times out into the submitted page, the
 * message session for one problem type, and the history list. Pages open through
 * handleFeedbackAction with problem_type_flag in a bundle, and tests read the container's current
 * fragment after the looper runs. The session's last-seen time is stored in prefs under
 * "new_message" plus the type's name, as a Gson NewMessageChecker, and the history compares it
 * with the newest message to show its new-message mark.
 */
package com.app.velverio.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.velverio.utils.PrefsUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.backend
import testsupport.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackPagesTest {

    /**
     * Set by each test that builds the activity; page() reads it.
     */
    private lateinit var host: ErrorMultiply

    private fun page() = host.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The processing test pauses the choreographer. This resets the paused state so it does not
     * carry into the next test.
     */
    @After
    fun framesFollowTheLooperAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun processingRunsForItsDurationThenTheSubmittedPageOpensTheSession() {
        backend()
        // Frames come as the clock moves, as on a phone.
        ShadowChoreographer.setPaused(true)
        // setup() runs the host to resumed before the action is sent.
        host = Robolectric.buildActivity(ErrorMultiply::class.java).setup().get()
        // SUBMIT_LOAD with type 2 opens the processing page. The first 100 ms of idling let that
        // transaction run.
        host.handleFeedbackAction(ErrorMultiply.FeedbackAction.SUBMIT_LOAD, bundleOf("problem_type_flag" to 2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // duration is read from the page itself, so the test follows whatever length the page
        // uses.
        val processing = page() as FeedbackProcessingFragment
        // Halfway through its duration, the processing page must still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(processing.duration / 2))
        assertTrue(page() is FeedbackProcessingFragment)

        // Idling another full duration, one and a half durations in all, passes the end. By then
        // the submitted page has replaced the processing page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(processing.duration))
        val submitted = page() as FeedbackLoadFragment
        // submitLoad opens the session for the type passed in: flag 2 arrives as
        // FeedbackProblemType.ORDER.
        submitted.binding.submitLoad.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(FeedbackProblemType.ORDER, (page() as FeedbackSessionFragment).issueType)
    }

    /**
     * Builds one message the way the server returns it. msgType defaults to 1 and sender to 0. The
     * send tests show text sent as msgType 1 and an image as msgType 2.
     */
    private fun message(type: FeedbackProblemType, content: String, time: Long, msgType: Int = 1, sender: Int = 0) =
        JSONObject().put("issueType", type.id).put("content", content).put("createTime", time).put("msgType", msgType).put("senderId", sender)

    /**
     * OPEN_SESSION goes straight to the session for the type's id; the idle commits it.
     */
    private fun openSession(type: FeedbackProblemType): FeedbackSessionFragment {
        host = Robolectric.buildActivity(ErrorMultiply::class.java).setup().get()
        host.handleFeedbackAction(ErrorMultiply.FeedbackAction.OPEN_SESSION, bundleOf("problem_type_flag" to type.id))
        shadowOf(Looper.getMainLooper()).idle()
        return page() as FeedbackSessionFragment
    }

    /**
     * The last-seen time stored for a type, or null when none is stored.
     */
    private fun seen(type: FeedbackProblemType) =
        Gson().fromJson(PrefsUtil.getString("new_message" + type.name, ""), NewMessageChecker::class.java)?.time

    @Test
    fun sessionShowsItsMessagesAndSendsText() {
        val server = backend()
        // The session should show only messages of its own type and leave out the one with empty
        // content.
        server.messages.add(message(FeedbackProblemType.ACCOUNT, "您好，请问有什么问题", 1000))
        server.messages.add(message(FeedbackProblemType.ACCOUNT, "", 2000))
        server.messages.add(message(FeedbackProblemType.OTHER, "别的会话", 3000))
        val session = openSession(FeedbackProblemType.ACCOUNT)
        // Messages load asynchronously, so the test waits until the adapter fills.
        assertTrue(waitUntil { session.messageAdapter.items.isNotEmpty() })
        assertEquals(listOf("您好，请问有什么问题"), session.messageAdapter.items.map { it.content })
        // The seen time is the newest message's createTime, 2000, including the empty message that
        // is not shown, and not 1000 from the last shown message.
        assertEquals(2000L, seen(FeedbackProblemType.ACCOUNT))

        session.binding.editMessage.setText("登录不上")
        session.binding.sendButton.performClick()

        // The send showed the loading window; a quick answer may close it before the click returns.
        assertSame(host.loadingWindow.contentView.rootView, ShadowDialog.getLatestDialog()?.window?.decorView)
        // The input is cleared as soon as the send starts.
        assertEquals("", session.binding.editMessage.text.toString())
        // The sent text is checked only after the loading window has closed, once the send is
        // done.
        assertTrue(waitUntil { !host.loadingWindow.isShowing })
        assertEquals("登录不上", session.messageAdapter.items.last().content)
        val sent = server.received("api/feedback/message/send").single()
        assertEquals(FeedbackProblemType.ACCOUNT.id, sent.getInt("issueType"))
        assertEquals(1, sent.getJSONArray("sessionInfo").getJSONObject(0).getInt("msgType"))
        // After a send, the stored seen time moves to the new message's timestamp.
        assertEquals(session.messageAdapter.items.last().timestamp, seen(FeedbackProblemType.ACCOUNT))
    }

    @Test
    fun sessionUploadsAPickedImageAndSendsItsAddress() {
        val server = backend()
        val session = openSession(FeedbackProblemType.FUNCTION)
        // The image permission is granted up front, so the add button goes straight to the system
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        session.binding.addMediaButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picker's answer is an EvidenceProvider address, which the session uploads before
        // sending.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(EvidenceProvider.picked("screen.png", "png")))

        // Upload and send both finish off the click, so the test waits until the send request is
        // recorded and the loading window has closed.
        assertTrue(waitUntil { server.received("api/feedback/message/send").isNotEmpty() && !host.loadingWindow.isShowing })
        val address = server.baseUrl + server.uploads.keys.single()
        val sent = server.received("api/feedback/message/send").single().getJSONArray("sessionInfo").getJSONObject(0)
        // An image goes out as msgType 2, with the upload's full address as content. The adapter
        // shows that same address as the message image.
        assertEquals(2, sent.getInt("msgType"))
        assertEquals(address, sent.getString("content"))
        assertEquals(address, session.messageAdapter.items.last().imageUrl)
    }

    @Test
    fun aFailedSendShowsItsToastAndClosesTheLoadingWindow() {
        val server = backend()
        val session = openSession(FeedbackProblemType.PAYMENT)
        // The failure is set after opening, so the session loads normally and only the send fails.
        server.failWith = 500

        session.binding.editMessage.setText("退款")
        session.binding.sendButton.performClick()

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "发送失败" })
        assertFalse(host.loadingWindow.isShowing)
        // A failed send adds nothing to the message list.
        assertTrue(session.messageAdapter.items.isEmpty())
    }

    @Test
    fun historyListsPastFeedbackWithItsStateAndNewMessageMark() {
        val server = backend()
        // Status 0 and status 1 become the two state labels checked below, in the order the server
        // lists the rows.
        server.feedbacks.add(JSONObject().put("createTime", 100L).put("issueType", FeedbackProblemType.PAYMENT.id).put("status", 0))
        server.feedbacks.add(JSONObject().put("createTime", 200L).put("issueType", FeedbackProblemType.OTHER.id).put("status", 1))
        server.messages.add(message(FeedbackProblemType.PAYMENT, "已退款", 500))
        server.messages.add(message(FeedbackProblemType.OTHER, "已处理", 900))
        // PAYMENT was seen at 500, equal to its newest message, so its row shows no mark. OTHER
        // was seen at 800, older than its message at 900, so its row shows the mark.
        PrefsUtil.putString(Gson().toJson(NewMessageChecker(FeedbackProblemType.PAYMENT, 500)), "new_messagePAYMENT")
        PrefsUtil.putString(Gson().toJson(NewMessageChecker(FeedbackProblemType.OTHER, 800)), "new_messageOTHER")

        host = Robolectric.buildActivity(ErrorMultiply::class.java).setup().get()
        val history = page() as FeedbackHistoryFragment
        val list = history.binding.feedbackHistoryRecyclerView
        // The list fills asynchronously, so the test polls until both rows are present.
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // The list is measured and laid out so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("支付问题", "处理中"), listOf(text(0, R.id.problem_type_text_view), text(0, R.id.feedback_state_text_view)))
        assertEquals(listOf("其他问题", "已处理"), listOf(text(1, R.id.problem_type_text_view), text(1, R.id.feedback_state_text_view)))
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.new_msg_tool_tips)!!.visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.new_msg_tool_tips)!!.visibility)

        // Tapping a row opens the session for that row's problem type.
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedbackProblemType.OTHER, (page() as FeedbackSessionFragment).issueType)
    }
}
