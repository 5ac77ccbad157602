/*
 * Lists the user's past feedback: initView asks FeedbackHistoryViewModel to load and feeds each
 * result to the adapter, and the listeners send the ErrorMultiply host to another page. A new form
 * gets the host's intent extras. An opened session gets only the tapped item's problem type id.
 */
package com.app.velverio.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentFeedbackHistoryBinding
import com.zz.velverio.adapter.FeedbackHistoryAdapter
import com.zz.velverio.base.BaseFragment

/** The user's past feedback; one opens its session, the button a new form. */
class FeedbackHistoryFragment : BaseFragment<FragmentFeedbackHistoryBinding>(0) {

    val viewModel: FeedbackHistoryViewModel by viewModels { FeedbackHistoryViewModel.factory }

    private val historyAdapter = FeedbackHistoryAdapter()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentFeedbackHistoryBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.feedbackHistoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackHistoryRecyclerView.adapter = historyAdapter
        viewModel.historyLiveData.observe(viewLifecycleOwner) { historyAdapter.submitList(it) }
        // Runs each time the view is made, so coming back from another feedback page reloads the
        // list.
        viewModel.loadHistory()
    }

    override fun onSetupListeners() {
        val host = requireActivity() as ErrorMultiply
        // Leaves the whole feedback host, not just this page.
        binding.backArrow.setOnClickListener { host.finish() }
        binding.feedbackButton.setOnClickListener {
            host.handleFeedbackAction(ErrorMultiply.FeedbackAction.NEW_FEEDBACK, host.intent.extras)
        }
        // A position with no item is ignored, and the host's extras are not passed to the session.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            host.handleFeedbackAction(
                ErrorMultiply.FeedbackAction.OPEN_SESSION,
                bundleOf("problem_type_flag" to item.feedbackProblemType.id)
            )
        }
    }
}
