/*
 * Runs the feedback form page, keeping the problem type, the texts and the evidence in
 * FeedbackFormViewModel and reacting to its evidence list and submit state. Picked files come back
 * through the two result launchers and end in onEvidenceSelected, which appends them to the
 * evidence list. The submit button is enabled from the model's isFormValid each time
 * updateSubmitState runs. A tap on submit checks the real-name fields when the remote switch asks
 * for them, then hands a warning code to FeedbackDialogLambda and shows what it returns if that is
 * a window.
 */
package com.app.velverio.ui.mine

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.DialogFeedbackProblemSelectionBinding
import com.jaldarex.privatehour.databinding.FragmentFeedbackFormBinding
import com.jaldarex.privatehour.keep.bean.FeedbackEvidenceItemBean
import com.jaldarex.privatehour.keep.bean.FeedbackProblemType
import com.jaldarex.privatehour.keep.bean.ProblemTypeItem
import com.velverio.utils.EventTracker
import com.velverio.utils.RemoteConfigManager
import com.zz.velverio.adapter.ProblemTypeAdapter
import com.zz.velverio.adapter.FeedbackEvidenceAdapter
import com.zz.velverio.base.BaseFragment

/** The name of a problem type as the pages show it. */
val FeedbackProblemType.titleRes: Int
    get() = when (this) {
        // NONE is what shows before a type is chosen; the selection dialog never offers it.
        FeedbackProblemType.NONE -> R.string.problem_type
        FeedbackProblemType.PAYMENT -> R.string.payment_problem
        FeedbackProblemType.ORDER -> R.string.order_problem
        FeedbackProblemType.ACCOUNT -> R.string.account_problem
        FeedbackProblemType.FUNCTION -> R.string.function_problem
        FeedbackProblemType.OTHER -> R.string.other_problem
    }

/**
 * The feedback form (arguments is_vip_dialog and position_id): problem type, description, evidence
 * and contacts. With the real-name switch of the feedback config on, the name and a mobile number
 * are asked for before the form is sent.
 */
@Suppress("UNCHECKED_CAST")
class FeedbackFormFragment : BaseFragment<FragmentFeedbackFormBinding>(0) {

    /**
     * Scoped to this fragment instance, so each form page the host creates starts with a new
     * model.
     */
    val viewModel: FeedbackFormViewModel by viewModels { FeedbackFormViewModel.factory }

    /**
     * 0 when there are no arguments or they lack position_id.
     */
    val positionId: Int get() = arguments?.getInt("position_id") ?: 0

    private val evidenceAdapter = FeedbackEvidenceAdapter()

    /**
     * One listener takes both the gallery's answer and the add tile's taps.
     */
    private val formListener = FeedbackFormListener(this, 4)

    /** The in-app gallery; it answers with "selected_images". */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), formListener as ActivityResultCallback<ActivityResult>
    )

    /**
     * Like galleryLauncher, registered while the fragment is built, since result launchers have to
     * be registered before the fragment is created. Its answers go to a separate listener of kind
     * 2.
     */
    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FeedbackFormListener(this, 2) as ActivityResultCallback<ActivityResult>
    )

    /**
     * False when there is no feedback config. It is read afresh on each use, so the red marks and
     * the submit check follow the config as it is at that moment.
     */
    private val realNameRequired get() = RemoteConfigManager.getFeedBackBean()?.real_name_switch == true

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentFeedbackFormBinding.inflate(inflater)

    fun requireBinding(): FragmentFeedbackFormBinding = binding

    fun requireEvidenceAdapter(): FeedbackEvidenceAdapter = evidenceAdapter

    override fun initView(savedInstanceState: Bundle?) {
        val addTile = FeedbackEvidenceAdapter.AddTile()
        // A tap on the tile goes to the same listener that takes the gallery's answer.
        addTile.addOnItemChildClickListener(R.id.firstItem) { adapter, view, position ->
            formListener.onItemChildClick(adapter, view, position)
        }
        // Each tap on an item's cancel view is handled by a new EvidenceDeleteListener, given the
        // evidence adapter and this page.
        evidenceAdapter.addOnItemChildClickListener(R.id.cancel) { adapter, view, position ->
            EvidenceDeleteListener(evidenceAdapter, this).onItemChildClick(adapter, view, position)
        }
        binding.evidenceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The tile has its own adapter ahead of the evidence items, so the horizontal row always
        // begins with it.
        binding.evidenceRecyclerView.adapter = ConcatAdapter(addTile, evidenceAdapter)
        binding.problemDescEt.addTextChangedListener(FeedbackTextWatcher(this, 0))
        binding.contactNameEt.addTextChangedListener(FeedbackTextWatcher(this, 1))
        binding.contactEmailEt.addTextChangedListener(FeedbackTextWatcher(this, 2))
        // Both red marks show only when real names are required.
        binding.tvNameRedIcon.visibility = if (realNameRequired) View.VISIBLE else View.GONE
        binding.tvEmailRedIcon.visibility = binding.tvNameRedIcon.visibility
        // Observed with the view's lifecycle, so the callbacks stop when the view is destroyed and
        // start again on a new view.
        viewModel.messageListLiveData.observe(viewLifecycleOwner) { FeedbackUiCallback(this, 0)(it) }
        viewModel.submitStateLiveData.observe(viewLifecycleOwner) { FeedbackUiCallback(this, 1)(it) }
    }

    override fun onSetupListeners() {
        // Passes this page's own arguments back to the history.
        binding.backArrow.setOnClickListener {
            (requireActivity() as ErrorMultiply).handleFeedbackAction(ErrorMultiply.FeedbackAction.BACK_TO_HISTORY, arguments)
        }
        binding.selectedProblemTypeLayout.setOnClickListener { showProblemTypes() }
        binding.submitButton.setOnClickListener { submit() }
    }

    fun updateSubmitState() {
        // Example: with a type chosen and a description but no evidence, isFormValid is false and
        // the button stays disabled.
        binding.submitButton.isEnabled = viewModel.isFormValid()
    }

    fun showKeyboardFor(view: View) {
        view.requestFocus()
        // The keyboard request is posted after focus is requested, so it runs only after the
        // current work on the view's thread.
        view.post(ShowKeyboardRunnable(requireContext().getSystemService(InputMethodManager::class.java), view))
    }

    /** Adds the picked files to the evidence, videos by their type. */
    fun onEvidenceSelected(uris: List<Uri>) {
        // getType gives null for a uri of unknown type, and such an item counts as an image.
        val added = uris.map { uri ->
            val video = requireContext().contentResolver.getType(uri)?.startsWith("video/") == true
            FeedbackEvidenceItemBean(uri, if (video) FeedbackEvidenceItemBean.EvidenceType.VIDEO else FeedbackEvidenceItemBean.EvidenceType.IMAGE)
        }
        // Appends to the items already there without removing duplicates. Setting the value
        // notifies the observers with the whole new list.
        viewModel.messageListLiveData.value = viewModel.messageListLiveData.value.orEmpty() + added
    }

    /** Sends the form, or shows the warning of the first real-name field that is missing or wrong. */
    private fun submit() {
        // The order id is read only here. The other fields keep their values because their
        // arguments stay null.
        viewModel.updateForm(orderId = binding.orderIdEt.text.toString())
        val contact = binding.contactEmailEt.text.toString()
        // The checks run in order and the first failure wins: a blank name gives 2 and a blank
        // contact gives 3. A contact that is not exactly 11 digits starting with 1 gives 4; for
        // example, 12345678901 passes and 1234567890 gives 4. The result is 0 when all checks
        // pass, and also whenever real names are not required.
        val warning = when {
            !realNameRequired -> 0
            binding.contactNameEt.text.isBlank() -> 2
            contact.isBlank() -> 3
            !contact.matches(Regex("1\\d{10}")) -> 4
            else -> 0
        }
        val window = FeedbackDialogLambda(this, warning).invoke()
        // Nothing is shown unless the lambda returns an EasyWindow.
        if (window is EasyWindow<*>) window.show()
    }

    private fun showProblemTypes() {
        // Only the model's current type starts checked, so reopening the dialog shows the last
        // choice.
        val items = FeedbackProblemType.entries.filter { it != FeedbackProblemType.NONE }
            .map { ProblemTypeItem(it.id.toLong(), it, it == viewModel.selectedType.type) }
        val window = EasyWindow.with(requireActivity()).setContentView(R.layout.dialog_feedback_problem_selection)
            .setBackgroundDimAmount(0.5f) as EasyWindow<*>
        val dialog = DialogFeedbackProblemSelectionBinding.bind(window.contentView)
        val adapter = ProblemTypeAdapter(items)
        // A tap checks that row and unchecks all the others, so at most one row stays checked.
        adapter.setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, item -> item.isChecked = index == position }
            adapter.notifyDataSetChanged()
        }
        dialog.problemOptionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        dialog.problemOptionRecyclerView.adapter = adapter
        dialog.cancelTextView.setOnClickListener { window.cancel() }
        dialog.confirmTextView.setOnClickListener {
            // With nothing checked, confirm only closes the dialog and leaves the form unchanged.
            items.firstOrNull { it.isChecked }?.let { item ->
                viewModel.selectType(item)
                binding.selectedProblemTypeTextView.setText(item.type.titleRes)
                // Hides problemTypeForceFlag now that a type is set, then the submit button is
                // checked again.
                EventTracker.hide(binding.problemTypeForceFlag)
                updateSubmitState()
            }
            window.cancel()
        }
        window.show()
    }
}
