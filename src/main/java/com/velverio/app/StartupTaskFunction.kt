/*
 * Startup actions picked by kind and run against a page cast to the type that kind expects. Kind 0
 * clears the main page's busy flag, and kind 1 reloads that page. Any other kind runs on the
 * startup page after AdManager exists. It preloads the four ad types for non-VIP users when some
 * subscription config enables ads, then points PageActionRunner and OneShotActionRunner at this
 * page with fresh settings and starts them.
 */
package com.velverio.app

import coil.network.PageAction
import com.bumptech.glide.AppConstants
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.RemoteConfigManager
import shared.OneShotActionRunner
import shared.PageActionRunner

class StartupTaskFunction(
    private val activity: BaseActivity<*>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (activity as CompleteSignalTransformPathJoin).busy = false
            }

            1 -> {
                (activity as CompleteSignalTransformPathJoin).reload()
            }

            else -> {
                val startupPage = activity as AuthPropertyServerTypePurgeDecoder
                if (RemoteConfigManager.vipLiveDataAlias.value == false) {
                    // any returns false for an empty sub_config, so no preloads happen. A null VIP
                    // value or a null AdManager also skips them.
                    val hasAdSwitch = RemoteConfigManager.getPaidStyleBean().sub_config.any { it.ad_switch }
                    if (hasAdSwitch) {
                        val adManager = AppConstants.adManager
                        if (adManager != null) {
                            // Each callback gets its ad type index: 0 reward, 1 interstitial, 2
                            // splash, 3 flow.
                            adManager.preloadRewardAd(startupPage, AdLoadCallback(adManager, startupPage, 0))
                            adManager.preloadInterstitialAd(startupPage, AdLoadCallback(adManager, startupPage, 1))
                            adManager.preloadSplashAd(startupPage, AdLoadCallback(adManager, startupPage, 2))
                            adManager.preloadFlowAd(startupPage, AdLoadCallback(adManager, startupPage, 3))
                        }
                    }
                }
                // Runner setup happens for VIP and non-VIP users alike. Callbacks are cleared and
                // ready is reset before load, so callbacks registered earlier are dropped.
                val runnerAction = PageAction(9)
                PageActionRunner.activity = startupPage
                PageActionRunner.callbacks.clear()
                PageActionRunner.config = runnerAction
                PageActionRunner.ready = false
                PageActionRunner.load()
                val oneShotAction = PageAction(10)
                // Every counter and flag is reset before start, so OneShotActionRunner begins from a clean
                // state each time.
                OneShotActionRunner.activity = startupPage
                OneShotActionRunner.config = oneShotAction
                OneShotActionRunner.retry = 0
                OneShotActionRunner.paused = false
                OneShotActionRunner.done = false
                OneShotActionRunner.pending = null
                OneShotActionRunner.enabled = true
                OneShotActionRunner.attempts = 0
                OneShotActionRunner.start()
            }
        }
    }
}
