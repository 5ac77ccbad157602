package lambdas

import com.jaldarex.privatehour.feature.home.private_space.PrivateSpaceActivity
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.velverio.utils.PayUtils
import shared.PageActionRunner

/**
 * A button action chosen by its kind, run on the page in PageActionRunner.activity. Kind 13 is the
 * private space's open-VIP button: it opens the paywall through the page's result launcher.
 */
class ActionDispatcher(val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds other than 13 do nothing.
        when (kind) {
            13 -> {
                // Does nothing unless the current page is a PrivateSpaceActivity, including when
                // activity is null.
                val page = PageActionRunner.activity as? PrivateSpaceActivity ?: return
                PayUtils.launchInterceptor(page, page.startForResult, VipInterceptor(Feature.MainScreen))
            }
        }
    }
}
