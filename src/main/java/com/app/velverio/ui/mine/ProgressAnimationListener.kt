/*
 * On each animation frame, sets the owner's progress bar to the share of owner.duration that has
 * passed since startTime.
 */
package com.app.velverio.ui.mine

import android.animation.ValueAnimator

class ProgressAnimationListener(
    val startTime: Long,
    val owner: FeedbackProcessingFragment,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val elapsed = System.currentTimeMillis() - startTime
        // For example, 1500 ms elapsed of 3000 gives (0.5 * 100).toInt() = 50; fractions are
        // truncated.
        val progress = (elapsed.toFloat() / owner.duration * 100).toInt()
        owner.binding.progressBar.progress = progress
    }
}
