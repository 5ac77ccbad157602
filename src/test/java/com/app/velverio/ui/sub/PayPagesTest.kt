package com.app.velverio.ui.sub

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.robolectric.RuntimeEnvironment
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.velverio.utils.AppContextHolder
import com.velverio.utils.PayUtils
import com.velverio.utils.RemoteConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.backend

@RunWith(RobolectricTestRunner::class)
class PayPagesTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    /** Sets the server's paid style with the StartUp entry on sub_style and loads the config. */
    private fun style(subStyle: Int) {
        backend().configs["all_paid_style"] = """{"sub_config":[{"entry_id":1,"sub_sku":[2,4],"sub_style":$subStyle,"retain_switch":true,"retain_sku":[5],"switch":true}]}"""
        runBlocking { RemoteConfigManager.fetchConfig(true) }
    }

    /** The page intent that PayUtils launches from a host page for the feature. */
    private fun interceptorIntent(feature: Feature): Intent {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val launcher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        PayUtils.launchInterceptor(host, launcher, VipInterceptor(feature))
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    @Test
    fun eachPageOpensWithItsPlansPricesAndAgreeBox() {
        val pages = listOf(
            SubPayActivity::class.java, BodyResumeCleanProperty::class.java, ContinueExportStorageTopException::class.java,
            DeserializeInstall::class.java, ProcessMatrixStartPackage::class.java, ProtocolModeDeployMultiplyLogout::class.java,
            UpdateInfoFutureVerticalInterval::class.java,
        )
        pages.forEachIndexed { subStyle, page ->
            style(subStyle)
            val intent = interceptorIntent(Feature.StartUp)
            assertEquals(page.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(page, intent).setup().get()
            val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }
            assertEquals(listOf("月会员", "\u00a530", "年会员", "\u00a598"), listOf(R.id.memberName1Tv, R.id.memberPrice1Tv, R.id.memberName2Tv, R.id.memberPrice2Tv).map(text))
            assertTrue(activity.requireViewById<View>(R.id.itemLay1).isSelected)
            assertFalse(activity.agreeCheckBox().isChecked)
        }
    }
}
