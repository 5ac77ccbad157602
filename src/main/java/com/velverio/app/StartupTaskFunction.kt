package com.velverio.app

import coil.network.e
import com.bumptech.glide.d_2
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.RemoteConfigManager
import shared.EventBus
import shared.ImageLoaderConfig

/**
 * kind 0 clears busy, 1 reloads, any other kind finishes splash startup after the ad SDK starts.
 */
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
                val self = activity as AuthPropertyServerTypePurgeDecoder
                // Preloading runs only for an explicit non-VIP whose paid config has at least one
                // ad_switch entry.
                if (RemoteConfigManager.vipLiveDataAlias.value == false) {
                    val hasAdSwitch = RemoteConfigManager.getPaidStyleBean().sub_config.any { it.ad_switch }
                    if (hasAdSwitch) {
                        val adManager = d_2.c_3
                        // A null manager means the SDK did not start, so preloading is skipped
                        // while the loaders below still run.
                        if (adManager != null) {
                            adManager.preloadRewardAd(self, AdLoadCallback(adManager, self, 0))
                            adManager.preloadInterstitialAd(self, AdLoadCallback(adManager, self, 1))
                            adManager.preloadSplashAd(self, AdLoadCallback(adManager, self, 2))
                            adManager.preloadFlowAd(self, AdLoadCallback(adManager, self, 3))
                        }
                    }
                }
                val fns = e(9)
                ImageLoaderConfig.activity = self
                // Callbacks and ready are reset before load so a repeated startup does not keep
                // state from an earlier run.
                ImageLoaderConfig.callbacks.clear()
                ImageLoaderConfig.config = fns
                ImageLoaderConfig.ready = false
                ImageLoaderConfig.load()
                val vns = e(10)
                // Every counter and flag is reset before start, so EventBus begins from a clean
                // state each time.
                EventBus.activity = self
                EventBus.config = vns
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
