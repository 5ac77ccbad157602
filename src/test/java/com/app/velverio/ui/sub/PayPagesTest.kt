/*
 * Runs each pay page class under Robolectric, against the server from backend(). The server's
 * all_paid_style config picks the page by sub_style. PayUtils.launchInterceptor builds the intent
 * from a temporary host, and that intent is launched as the page. Tests check the two plans,
 * selection, the agreement prompt, orders sent to api/order, the PaySdk answer, the retention
 * dialog and the VIP refresh. tearDown resets PaySdk and the VIP flag because both are shared
 * beyond one test.
 */
package com.app.velverio.ui.sub

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.velverio.utils.PayUtils
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import paysdk.PaySdk
import testsupport.backend
import testsupport.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayPagesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val server = backend()

    @After
    fun tearDown() {
        PaySdk.reset()
        RemoteConfigManager.vipLiveDataAlias.value = false
    }

    /** The server's paid style: the StartUp entry on subStyle; then the app loads the config. */
    private fun style(subStyle: Int, retain: Boolean = true) {
        // The StartUp entry is entry 1. Skus 2 and 4 are its plans, sku 5 is the retention offer,
        // and sub_style chooses the page class.
        server.configs["all_paid_style"] =
            """{"sub_config":[{"entry_id":1,"sub_sku":[2,4],"sub_style":$subStyle,"retain_switch":$retain,"retain_sku":[5],"switch":true}]}"""
        // runBlocking waits for the fetch to finish, and the idle then runs whatever it posted to
        // the main thread.
        runBlocking { RemoteConfigManager.fetchConfig(true) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The pay page that PayUtils opens from a host page for the StartUp entry. */
    private fun interceptorIntent(): Intent {
        // The host is only created, not started, which is when a result launcher may still be
        // registered.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val launcher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        PayUtils.launchInterceptor(host, launcher, VipInterceptor(Feature.StartUp))
        // Robolectric records the start without running it; the intent is read back here and built
        // into a page by openPage.
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    private fun openPage(subStyle: Int, retain: Boolean = true): BasePayActivity<*> {
        style(subStyle, retain)
        val intent = interceptorIntent()
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<BasePayActivity<*>>
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun payAgreed(page: BasePayActivity<*>) {
        // With the box ticked first, the pay button orders directly; an unticked box shows the
        // agreement prompt instead.
        page.agreeCheckBox().isChecked = true
        page.click(R.id.openTvLayout)
    }

    /**
     * The params of each logged event with this name, in the order they were received.
     */
    private fun logged(event: String) =
        server.received("api/log").filter { it.getString("event") == event }.map { it.getJSONObject("params") }

    @Test
    fun eachPageOpensWithItsPlansPricesAndAgreeBox() {
        val pages = listOf(
            SubPayActivity::class.java, BodyResumeCleanProperty::class.java, ContinueExportStorageTopException::class.java,
            DeserializeInstall::class.java, ProcessMatrixStartPackage::class.java, ProtocolModeDeployMultiplyLogout::class.java,
            UpdateInfoFutureVerticalInterval::class.java,
        )
        // The list index is the sub_style, so the list order maps styles 0 through 6 to their page
        // classes.
        pages.forEachIndexed { subStyle, pageClass ->
            val page = openPage(subStyle)
            assertEquals(pageClass, page.javaClass)
            assertEquals(
                listOf("月会员", "\u00a530", "年会员", "\u00a598"),
                listOf(R.id.memberName1Tv, R.id.memberPrice1Tv, R.id.memberName2Tv, R.id.memberPrice2Tv).map { page.text(it) },
            )
            // On every page, the first plan starts selected and the agree box starts unticked.
            assertTrue(page.requireViewById<View>(R.id.itemLay1).isSelected)
            assertFalse(page.agreeCheckBox().isChecked)
        }
    }

    @Test
    fun aPlanIsChosenAndPayingAsksForTheAgreementFirst() {
        val page = openPage(0)
        // Selecting the second item deselects the first; only one plan is selected at a time.
        page.click(R.id.itemLay2)
        assertTrue(page.requireViewById<View>(R.id.itemLay2).isSelected)
        assertFalse(page.requireViewById<View>(R.id.itemLay1).isSelected)
        page.click(R.id.memberProtocolTv)
        assertEquals("MEMBER_AGREEMENT", shadowOf(page).nextStartedActivity.getStringExtra("url_type"))

        // Paying without agreement opens a prompt. Its description has exactly one clickable span,
        // which opens the member agreement, and no order has gone out yet.
        page.click(R.id.openTvLayout)
        val prompt = ShadowDialog.getLatestDialog()
        val description = prompt.requireViewById<TextView>(R.id.fileDesTv)
        (description.text as Spanned).getSpans(0, description.length(), ClickableSpan::class.java).single().onClick(description)
        assertEquals("MEMBER_AGREEMENT", shadowOf(page).nextStartedActivity.getStringExtra("url_type"))
        assertTrue(server.received("api/order").isEmpty())

        // submitTv ticks the box and places the order for the selected second plan, whose
        // storeCode is year.
        prompt.requireViewById<View>(R.id.submitTv).performClick()
        assertTrue(page.agreeCheckBox().isChecked)
        assertTrue(waitUntil { server.received("api/order").isNotEmpty() })
        assertEquals("year", server.received("api/order").single().getString("storeCode"))
    }

    @Test
    fun thePaymentDialogFollowsTheStyle() {
        val page = openPage(1)
        page.click(R.id.itemLay2)
        // Going back to the first plan checks that selection moves both ways; the selected product
        // becomes month.
        page.click(R.id.itemLay1)
        assertFalse(page.requireViewById<View>(R.id.itemLay2).isSelected)
        assertEquals("month", page.selectedProduct!!.storeCode)
        // For style 1, the pay button opens a dialog with a web view of the member terms. Its
        // subscribe button ticks the box and places the order.
        page.click(R.id.openTvLayout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(R.id.webview_member_content) != null)
        dialog.requireViewById<View>(R.id.btn_sub_member).performClick()
        assertTrue(page.agreeCheckBox().isChecked)
        assertTrue(waitUntil { server.received("api/order").isNotEmpty() })
    }

    @Test
    fun anUnpaidAnswerIsReportedAsAFailureWithItsMessageOnEveryPage() {
        // Without answerWith, PaySdk's answer counts as unpaid. Every style must then log
        // sub_pay_fail, show the toast, keep VIP off and stay open.
        for (subStyle in 0..6) {
            // Requests are cleared for each style, so single() sees only this page's failure log.
            server.requests.clear()
            val page = openPage(subStyle)
            payAgreed(page)
            assertTrue(waitUntil { logged("sub_pay_fail").isNotEmpty() })
            assertTrue(logged("sub_pay_fail").single().getString("reason").endsWith("未支付"))
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
            assertFalse(PrefsUtil.getBoolean("config_is_vip", false))
            assertFalse(page.isFinishing)
        }
    }

    @Test
    fun closingOffersTheRetentionDialogWhoseCloseLeavesThePage() {
        val page = openPage(0)
        // With retention on, closing adds the RetentionDialog fragment; the idle commits it.
        page.click(R.id.closeIv)
        shadowOf(Looper.getMainLooper()).idle()
        val retention = page.supportFragmentManager.findFragmentByTag("RetentionDialog") as RetentionDialogFragment
        // The total shown comes from retention sku 5.
        assertEquals("总价¥20", retention.binding.tvTotalPrice.text.toString())

        // The retention order uses month_retain and the RetentionDialog feature's entryId, not the
        // StartUp entry.
        retention.binding.btnUseForLife.performClick()
        assertTrue(waitUntil { server.received("api/order").isNotEmpty() })
        val order = server.received("api/order").single()
        assertEquals("month_retain", order.getString("storeCode"))
        assertEquals(Feature.RetentionDialog.entryId, order.getInt("entryId"))

        // Closing the dialog finishes the page and logs sub_close with entry_id as the string "5".
        retention.binding.imgClose.performClick()
        assertTrue(page.isFinishing)
        assertTrue(waitUntil { logged("sub_close").any { it.getString("entry_id") == "5" } })
    }

    @Test
    fun anEntryWithoutRetentionIsLeftAtOnce() {
        // With retain_switch false, close finishes the page at once and no retention fragment is
        // added.
        val page = openPage(0, retain = false)
        page.click(R.id.closeIv)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("RetentionDialog"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aPaidAnswerClosesTheRetentionDialogAndSetsVip() {
        // The answer is set before the page opens; tearDown resets it for other tests.
        PaySdk.answerWith("9000", "")
        val page = openPage(0)
        page.click(R.id.closeIv)
        shadowOf(Looper.getMainLooper()).idle()
        val retention = page.supportFragmentManager.findFragmentByTag("RetentionDialog") as RetentionDialogFragment
        retention.binding.btnUseForLife.performClick()
        // With this answer, the page finishes with RESULT_OK. VIP is stored, the dialog is removed
        // and month_retain is saved as the paid product.
        assertTrue(waitUntil { page.isFinishing })
        assertTrue(PrefsUtil.getBoolean("config_is_vip", false))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertNull(page.supportFragmentManager.findFragmentByTag("RetentionDialog"))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("month_retain", RemoteConfigManager.getPaidProduct()!!.storeCode)
    }

    @Test
    fun afterThePayPageTheServerIsAskedForVip() {
        for (subStyle in listOf(0, 1, 6)) {
            // With this payWay, the order opens an ACTION_VIEW page for a result instead of
            // answering inside the app.
            server.payWay = "wx"
            server.user.put("userVipTag", 0)
            val page = openPage(subStyle)
            payAgreed(page)
            assertTrue(waitUntil { shadowOf(page).peekNextStartedActivityForResult() != null })
            val payPage = shadowOf(page).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_VIEW, payPage.action)
            // The user becomes VIP on the server only just before the result returns, so a VIP
            // seen afterwards must come from a new request.
            server.user.put("userVipTag", 1)
            // The count of config requests so far marks where the one made after the result
            // begins.
            val asked = server.received("api/config").size
            shadowOf(page).receiveResult(payPage, Activity.RESULT_OK, null)
            assertTrue(waitUntil { RemoteConfigManager.vipLiveDataAlias.value == true })
            // After the pay page returns, the app asks the server for just these two fields.
            assertEquals("userVipTag,userShowXspTag", server.received("api/config").drop(asked).single().getString("fields"))
        }
    }

    @Test
    fun subStyleSixDiscountCountsDownThenHides() {
        val looper = shadowOf(Looper.getMainLooper())
        val page = openPage(6) as UpdateInfoFutureVerticalInterval
        // The countdown starts at 14:59, so 15 minutes and one second pass its end and the
        // promotion view hides.
        assertEquals("限时6折 00:14:59", page.binding.firstItemPromoteTvValue.text.toString())
        looper.idleFor(Duration.ofMinutes(15).plusSeconds(1))
        assertEquals(View.GONE, page.binding.firstItemPromoteTvValue.visibility)
    }

}
