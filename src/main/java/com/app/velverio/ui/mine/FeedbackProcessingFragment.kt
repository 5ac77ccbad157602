/*
 * Shows a progress from 0 to 100 over duration milliseconds, then moves the host on to the
 * submitted page with the same arguments. The animator starts in initView and is torn down in
 * onDestroyView, so leaving early by the back arrow ends it without moving on.
 */
package com.app.velverio.ui.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentFeedbackProcessingBinding
import com.zz.velverio.base.BaseFragment

/** The feedback being processed: the progress runs for duration ms, then the host goes on. */
class FeedbackProcessingFragment : BaseFragment<FragmentFeedbackProcessingBinding>(0) {

    val duration = 3000L

    private var animator: ValueAnimator? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentFeedbackProcessingBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        animator = ValueAnimator.ofInt(0, 100).setDuration(duration).apply {
            // The listener is given the start time and this page.
            addUpdateListener(ProgressAnimationListener(System.currentTimeMillis(), this@FeedbackProcessingFragment))
            addListener(object : AnimatorListenerAdapter() {
                // PROCESSING_DONE makes the host show FeedbackLoadFragment.
                override fun onAnimationEnd(animation: Animator) {
                    (requireActivity() as ErrorMultiply).handleFeedbackAction(ErrorMultiply.FeedbackAction.PROCESSING_DONE, arguments)
                }
            })
            start()
        }
    }

    override fun onSetupListeners() {
        binding.backArrow.setOnClickListener {
            (requireActivity() as ErrorMultiply).handleFeedbackAction(ErrorMultiply.FeedbackAction.BACK_TO_HISTORY, arguments)
        }
    }

    override fun onDestroyView() {
        // The listeners are removed before cancel, since cancel reports the end to its listeners
        // and would otherwise move the host on while this view is being destroyed.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        super.onDestroyView()
    }
}
