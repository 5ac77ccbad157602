/*
 * Shows that the feedback was submitted. Its button opens the session and its back arrow the
 * history, and both pass this page's arguments along.
 */
package com.app.velverio.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentFeedbackLoadBinding
import com.zz.velverio.base.BaseFragment

/** The feedback was submitted: the button opens the session of its problem type. */
class FeedbackLoadFragment : BaseFragment<FragmentFeedbackLoadBinding>(0) {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentFeedbackLoadBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onSetupListeners() {
        val host = requireActivity() as ErrorMultiply
        // The session takes its problem type from problem_type_flag in these arguments.
        binding.submitLoad.setOnClickListener { host.handleFeedbackAction(ErrorMultiply.FeedbackAction.OPEN_SESSION, arguments) }
        binding.backArrow.setOnClickListener { host.handleFeedbackAction(ErrorMultiply.FeedbackAction.BACK_TO_HISTORY, arguments) }
    }
}
