/*
 * Sends each animation frame's Int value to one of two pages chosen by mode: mode 0 writes the bar
 * and text of an AuthFilterAdapt page, and any other mode calls updateProgress on the startup
 * page.
 */
package com.velverio.app

import android.animation.ValueAnimator
import com.jaldarex.privatehour.R
import com.zz.velverio.base.BaseActivity

/**
 *  进度动画的更新监听：按 mode 更新资源加载页（0）或启动页（其它）的进度条与百分比文字。
 */
class ProgressUpdateListener(
    private val owner: BaseActivity<*>,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val progress = animation.animatedValue as Int
                // The owner must match the mode or this cast throws ClassCastException, and the
                // animator must be built with ofInt for the Int cast to hold.
                val page = owner as AuthFilterAdapt
                page.binding.e.setProgress(progress)
                page.binding.f.setText(page.getString(R.string.resource_load, progress.toString()).format() + "%")
            }

            else -> {
                val progress = animation.animatedValue as Int
                (owner as AuthPropertyServerTypePurgeDecoder).updateProgress(progress)
            }
        }
    }
}
