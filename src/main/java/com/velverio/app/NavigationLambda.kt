/*
 * Callback whose behaviour is picked by kind. Its input and target are cast to the types that kind
 * expects, so a mismatched input or target throws ClassCastException. Kinds 0 and 1 set the main
 * page's diary and wallpaper tab marks from a VIP state, and kind 1 chains to kind 0 through an
 * observer. Any other kind opens WriteSyncErrorStartLoop with the input as url_type.
 */
package com.velverio.app

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jaldarex.privatehour.R
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import com.velverio.utils.WriteSyncErrorStartLoop
import kotlinx.coroutines.launch

class NavigationLambda(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val hasPremium = input as Boolean
                val mainPage = target as CompleteSignalTransformPathJoin
                // A false value leaves the tabs unchanged.
                if (hasPremium) {
                    mainPage.markTab(R.id.navigation_wallpaper)
                    mainPage.unmarkTab(R.id.navigation_diary)
                    if (PrefsUtil.getBoolean("private_space_pay", false)) {
                        // syncPrivateSpacePay runs in the page's lifecycle scope, so it is
                        // cancelled when the page is destroyed.
                        mainPage.lifecycleScope.launch {
                            mainPage.syncPrivateSpacePay()
                        }
                    }
                }
            }

            1 -> {
                val isVip = input as Boolean
                val mainPage = target as CompleteSignalTransformPathJoin
                if (isVip) {
                    mainPage.unmarkTab(R.id.navigation_diary)
                    mainPage.unmarkTab(R.id.navigation_wallpaper)
                } else {
                    mainPage.markTab(R.id.navigation_diary)
                    val onPremiumChange = NavigationLambda(mainPage, 0)
                    // Non-VIP pages keep watching the VIP value. LiveData delivers the current
                    // value once the page is started and each later change after that, and every
                    // delivery runs kind 0 on this page.
                    RemoteConfigManager.vipLiveDataAlias.observe(
                        mainPage,
                        FunctionObserver(1, onPremiumChange)
                    )
                }
            }

            else -> {
                val url = input as String
                val textView = target as TextView
                textView.context.startActivity(
                    Intent(textView.context, WriteSyncErrorStartLoop::class.java)
                        .putExtra("url_type", url)
                )
            }
        }
    }
}
