/*
 * Animation listener used by two startup screens, with behaviour picked by kind. Kind 0 belongs to
 * AuthFilterAdapt: when its animation starts it clears KEY_FIRST_SHOW_RES_LOAD, and when it ends
 * it posts ready as true and finishes that screen. Any other kind acts on the startup page when
 * the animation ends, either opening AuthFilterAdapt or continuing with checkVipAndProceed. Cancel
 * and repeat do nothing.
 */
package com.velverio.app

import android.animation.Animator
import android.content.Intent
import android.util.Log
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.PrefsUtil
import com.velverio.utils.ReadyStateHolder
import com.velverio.utils.RemoteConfigManager

class StartupAnimatorListener(
    private val activity: BaseActivity<*>,
    private val kind: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> PrefsUtil.put(false, "KEY_FIRST_SHOW_RES_LOAD")
            else -> {}
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                Log.d("StartupActivity", "onAnimationEnd() called with: animation = $animation")
                // postValue hands the value to the main thread, so observers see it on a later
                // main-thread pass.
                ReadyStateHolder.ready.postValue(true)
                (activity as AuthFilterAdapt).finish()
            }

            else -> {
                Log.d("StartupActivity", "onAnimationEnd() called with: animation = $animation")
                val firstShow = PrefsUtil.getBoolean("KEY_FIRST_SHOW_RES_LOAD", true)
                val startupPage = activity as AuthPropertyServerTypePurgeDecoder
                // Example: on a first launch the flag is unset and reads as true. With organic
                // false and enterpage_switch true, AuthFilterAdapt opens, and its kind 0 start
                // clears the flag so later launches take the other branch. A null organic value or
                // switch also takes the other branch.
                if (firstShow && RemoteConfigManager.organicLiveData.value == false &&
                    RemoteConfigManager.getEnterProcessBean()?.enterpage_switch == true
                ) {
                    startupPage.startActivity(Intent(startupPage, AuthFilterAdapt::class.java))
                } else if (!startupPage.splashDone) {
                    startupPage.checkVipAndProceed()
                    startupPage.splashDone = true
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
