package com.velverio.app

import coil.network.e
import com.bumptech.glide.d_2
import com.zz.velverio.base.HandlerAdjust
import com.velverio.utils.RemoteConfigManager
import shared.EventBus
import shared.ImageLoaderConfig

/**
 * kind 0 clears busy, 1 reloads, any other kind finishes splash startup after the ad SDK starts.
 */
class StartupTaskFunction(
    private val activity: HandlerAdjust<*>,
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
                // Preloading runs only for an explicit non-VIP whose paid config has at least one
                // ad_switch entry.
                if (RemoteConfigManager.vipLiveDataAlias.value == false) {
                    val hasAdSwitch = RemoteConfigManager.getPaidStyleBean().sub_config.any { it.ad_switch }
                    if (hasAdSwitch) {
                        val adManager = d_2.c_3
                        // A null manager means the SDK did not start, so preloading is skipped
                        // while the loaders below still run.
                        if (adManager != null) {
                            adManager.preloadRewardAd(startupPage, AdLoadCallback(adManager, startupPage, 0))
                            adManager.preloadInterstitialAd(startupPage, AdLoadCallback(adManager, startupPage, 1))
                            adManager.preloadSplashAd(startupPage, AdLoadCallback(adManager, startupPage, 2))
                            adManager.preloadFlowAd(startupPage, AdLoadCallback(adManager, startupPage, 3))
                        }
                    }
                }
                val imageLoaderAction = e(9)
                ImageLoaderConfig.activity = startupPage
                // Callbacks and ready are reset before load so a repeated startup does not keep
                // state from an earlier run.
                ImageLoaderConfig.callbacks.clear()
                ImageLoaderConfig.config = imageLoaderAction
                ImageLoaderConfig.ready = false
                ImageLoaderConfig.load()
                val eventBusAction = e(10)
                // Every counter and flag is reset before start, so EventBus begins from a clean
                // state each time.
                EventBus.activity = startupPage
                EventBus.config = eventBusAction
                EventBus.retry = 0
                EventBus.paused = false
                EventBus.done = false
                EventBus.pending = null
                EventBus.enabled = true
                EventBus.attempts = 0
                EventBus.start()
            }
        }
    }
}
