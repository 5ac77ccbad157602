/*
 * Exercises OrderValidate, which the launcher intent resolves to, through its
 * ActivityPlayerEncryptBinding views and the values PrefsUtil stores. With no PW_STATE it hands
 * over to AuthPropertyServerTypePurgeDecoder and finishes. With FROM_SET it shows a form that
 * stores a six-digit code under PW_KEY_VIDEO and sets PW_STATE to 1. With PW_STATE 1 it asks for
 * the code: the right one starts the next page, and a wrong one shows a toast and clears the
 * boxes. The last test covers pwInputView's focus moves and its onInputComplete callback.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.jaldarex.privatehour.databinding.ActivityPlayerEncryptBinding
import com.velverio.app.AuthPropertyServerTypePurgeDecoder
import com.velverio.utils.PrefsUtil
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
import org.robolectric.shadows.ShadowToast

/** The password lock, started as the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class OrderValidateTest {

    /**
     * Builds from the manifest's launch intent, so each test also checks that OrderValidate is the
     * launcher. FROM_SET is added only when asked.
     */
    private fun launch(fromSet: Boolean = false): OrderValidate {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (fromSet) intent.putExtra("FROM_SET", true)
        return Robolectric.buildActivity(OrderValidate::class.java, intent).setup().get()
    }

    private val OrderValidate.views get() = getBinding() as ActivityPlayerEncryptBinding

    /**
     * Sets one character per box, character i into box i, the way the input view expects typing to
     * arrive.
     */
    private fun OrderValidate.type(code: String) =
        code.forEachIndexed { i, c -> views.pwInputView.editTexts[i].setText(c.toString()) }

    @Test
    fun withNoLockTheLauncherHandsOnToTheStartupPage() {
        val page = launch()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(AuthPropertyServerTypePurgeDecoder::class.java.name, next.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun setFormStoresThePinAndStartRebuildsThePageAsTheLock() {
        val page = launch(fromSet = true)
        assertEquals(View.VISIBLE, page.views.setPwLay.visibility)
        // confirmBtn switches the set form to the code boxes. Typing six digits then stores the
        // code at once.
        page.views.confirmBtn.performClick()
        assertEquals(View.VISIBLE, page.views.pwInputView.visibility)
        page.type("246810")
        assertEquals(1, PrefsUtil.getInstance().getInt(0, "PW_STATE"))
        assertEquals("246810", PrefsUtil.getString("PW_KEY_VIDEO", ""))
        // Only the stored code is coloured in the result text, and it is found through that text's
        // single ForegroundColorSpan.
        val result = page.views.setPwResultTv.text as Spanned
        val span = result.getSpans(0, result.length, ForegroundColorSpan::class.java).single()
        assertEquals("246810", result.subSequence(result.getSpanStart(span), result.getSpanEnd(span)).toString())

        // startPwTv turns the same page into the lock screen instead of starting another activity,
        // so nothing is started.
        page.views.startPwTv.performClick()
        assertEquals("输入密码", page.views.titleTv.text.toString())
        assertEquals(View.VISIBLE, page.views.pwInputView.visibility)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun backClosesTheSetForm() {
        val page = launch(fromSet = true)
        page.views.backIv.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun lockAsksForThePinShowsTheFirstTipAndAcceptsTheRightOne() {
        PrefsUtil.put(1, "PW_STATE")
        PrefsUtil.put("135790", "PW_KEY_VIDEO")
        // With PW_FIRST true, the lock shows the stored code in a tip and clears the flag, so the
        // tip appears once.
        PrefsUtil.put(true, "PW_FIRST")
        val page = launch()
        assertEquals(View.VISIBLE, page.views.pwTipsTv.visibility)
        assertTrue(page.views.pwTipsTv.text.contains("135790"))
        assertFalse(PrefsUtil.getBoolean("PW_FIRST", true))
        page.views.closeTipsIv.performClick()
        assertEquals(View.GONE, page.views.pwTipsTv.visibility)

        page.type("135790")
        assertEquals(AuthPropertyServerTypePurgeDecoder::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun wrongPinIsRefusedAndCleared() {
        PrefsUtil.put(1, "PW_STATE")
        PrefsUtil.put("135790", "PW_KEY_VIDEO")
        val page = launch()
        // Without PW_FIRST, the tip stays hidden.
        assertEquals(View.GONE, page.views.pwTipsTv.visibility)
        page.type("111111")
        assertEquals("密码输入有误，请校验后重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(page.views.pwInputView.editTexts.all { it.text.isEmpty() })
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun codeBoxesMoveOnAndBackOneBoxAndReportAFullCode() {
        val page = launch(fromSet = true)
        page.views.confirmBtn.performClick()
        val boxes = page.views.pwInputView.editTexts
        var reported: String? = null
        page.views.pwInputView.onInputComplete = { reported = it }
        boxes[0].setText("1")
        boxes[1].setText("2")
        assertTrue(boxes[2].isFocused)
        // A delete key press in the empty third box sends focus back to the second. Both the down
        // and the up event are dispatched.
        boxes[2].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        boxes[2].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertTrue(boxes[1].isFocused)
        "3456".forEachIndexed { i, c -> boxes[i + 2].setText(c.toString()) }
        assertEquals("123456", reported)
    }
}
