/*
 * Runs the chat about one problem type: initView loads its messages through
 * FeedbackSessionViewModel and renders the message list and the send state through
 * SessionUpdateAction. Sending, going back and adding media are handled by FeedbackClickAction and
 * MineClickAction. Picked images and permission answers come back through the two launchers to
 * FeedbackActivityResultCallback.
 */
package com.app.velverio.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentFeedbackSessionBinding
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.zz.velverio.adapter.MessageAdapter
import com.zz.velverio.base.BaseFragment
import kotlinx.coroutines.launch

/** The chat with the service about one problem type (argument problem_type_flag, its id). */
@Suppress("UNCHECKED_CAST")
class FeedbackSessionFragment : BaseFragment<FragmentFeedbackSessionBinding>(0) {

    val viewModel: FeedbackSessionViewModel by viewModels { FeedbackSessionViewModel.factory }

    val issueType: FeedbackProblemType by lazy {
        // No arguments, or an id that matches no type, gives NONE. Because the value is lazy, the
        // arguments are read once, on first use.
        FeedbackProblemType.entries.firstOrNull { it.id == arguments?.getInt("problem_type_flag") } ?: FeedbackProblemType.NONE
    }

    val messageAdapter = MessageAdapter()

    /**
     * Both launchers are fields, registered while the fragment is built, before it is created.
     */
    val imageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeedbackActivityResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        FeedbackActivityResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentFeedbackSessionBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMessages.adapter = messageAdapter
        // Stays disabled until the message box's watcher, which is given the button, changes it.
        binding.sendButton.isEnabled = false
        binding.editMessage.addTextChangedListener(FeedbackTextWatcher(binding.sendButton, 3))
        viewModel.messageListLiveData.observe(viewLifecycleOwner) { SessionUpdateAction(this, 0)(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { SessionUpdateAction(this, 1)(it) }
        // Launched in the view's scope, so the load is cancelled if the view goes before the load
        // ends.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadMessages(issueType) }
    }

    override fun onSetupListeners() {
        binding.sendButton.setOnClickListener(FeedbackClickAction(0, binding, this))
        binding.backArrow.setOnClickListener(MineClickAction(this, 0))
        binding.addMediaButton.setOnClickListener(MineClickAction(this, 1))
    }
}
