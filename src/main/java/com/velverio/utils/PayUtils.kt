package com.velverio.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.app.velverio.ui.sub.BodyResumeCleanProperty
import com.app.velverio.ui.sub.ContinueExportStorageTopException
import com.app.velverio.ui.sub.DeserializeInstall
import com.app.velverio.ui.sub.ProcessMatrixStartPackage
import com.app.velverio.ui.sub.ProtocolModeDeployMultiplyLogout
import com.app.velverio.ui.sub.SubPayActivity
import com.app.velverio.ui.sub.UpdateInfoFutureVerticalInterval
import com.jaldarex.privatehour.keep.bean.PaidStyleBean
import com.jaldarex.privatehour.keep.bean.VipInterceptor

/** The paywall: whether an entry asks for pay, which pay page it opens, and whether it retains. */
object PayUtils {
    /** The pay page's extras: the intercepted feature's name and the interceptor's extra. */
    const val EXTRA_FEATURE = "feature"
    /**
     * The keys under which launchInterceptor puts its extras for the pay page to read back.
     */
    const val EXTRA_EXTRA = "extra"

    /** The pay pages by the style's sub_style; any other style opens the first. */
    private val PAGES = listOf(
        SubPayActivity::class.java,
        BodyResumeCleanProperty::class.java,
        ContinueExportStorageTopException::class.java,
        DeserializeInstall::class.java,
        ProcessMatrixStartPackage::class.java,
        ProtocolModeDeployMultiplyLogout::class.java,
        UpdateInfoFutureVerticalInterval::class.java,
    )

    /** The paid style of the entry. */
    fun subConfig(entryId: Int): PaidStyleBean.SubConfig? =
        RemoteConfigManager.getPaidStyleBean().sub_config.find { it.entry_id == entryId }

    /** Paying is switched on and the entry's style is on. */
    fun isPayRequired(entryId: Int): Boolean =
        RemoteConfigManager.getPaidOpenBean().paid_switch && subConfig(entryId)?.switch == true

    /** The entry offers the retention dialog to a user who leaves its pay page. */
    fun isRetainEntry(entryId: Int): Boolean = subConfig(entryId)?.retain_switch == true

    /** Opens, through launcher, the pay page that the style of the interceptor's feature names. */
    fun launchInterceptor(context: Context, launcher: ActivityResultLauncher<Intent>, interceptor: VipInterceptor) {
        // sub_style indexes PAGES. A missing style, 0, or any index outside 0..6 (for example 7 or
        // -1) opens SubPayActivity.
        val page = PAGES.getOrElse(subConfig(interceptor.feature.entryId)?.sub_style ?: 0) { PAGES[0] }
        // The feature's name goes under "feature" and the interceptor's extra under "extra".
        val intent = Intent(context, page).putExtra(EXTRA_FEATURE, interceptor.feature.name)
        // The pay page's result comes back to the callback the caller registered with launcher.
        launcher.launch(intent.putExtra(EXTRA_EXTRA, interceptor.extra))
    }
}
