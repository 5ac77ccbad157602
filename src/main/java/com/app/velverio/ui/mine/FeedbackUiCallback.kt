/*
 * Applies updates to the feedback form. Type 0 gives a new evidence list to the adapter and
 * toggles the required marker. Type 1 drives the progress window and submission from a submit
 * state. Any other type opens the gallery screen once permission is granted.
 */
package com.app.velverio.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jaldarex.privatehour.keep.bean.FeedbackEvidenceItemBean
import com.zz.velverio.ui.home.OperationCountParse
import com.velverio.utils.EventTracker

/**
 * Type 0 takes the evidence list, 1 a FeedbackSubmitState, any other value the permission result as a
 * Boolean; each is cast without checks.
 */
class FeedbackUiCallback(val owner: FeedbackFormFragment, val type: Int) : (Any?)-> Unit{

    override fun invoke(value: Any?) {
        when(type){
            0->{
                val items = value as List<FeedbackEvidenceItemBean>
                owner.requireEvidenceAdapter().submitList(items)
                // The evidence marker is hidden when at least one item exists and shown for an
                // empty list.
                if (items.size >0){
                    EventTracker.hide(owner.requireBinding().evidenceForceFlag)
                }else{
                    EventTracker.show(owner.requireBinding().evidenceForceFlag)
                }
                owner.updateSubmitState()
                owner.updateSubmitState()
            }

            1->{
                val state = value as FeedbackSubmitState
                // A failed state cancels the progress window and shows its message, a show state
                // displays the progress window, and a cancel state does nothing.
                when(state){
                    is FailedState -> {
                        (owner.requireActivity() as ErrorMultiply).progressWindow.cancel()
                        Toast.makeText(owner.requireContext(),state.message,Toast.LENGTH_SHORT).show()
                    }
                    is CancelState -> Unit

                    is ShowState -> { (owner.requireActivity() as ErrorMultiply).progressWindow.show() }

                    is SubmitState -> {
                        // The click event is tracked only when the form is valid, but the progress
                        // window is cancelled and the submit action sent either way.
                        if (owner.viewModel.isFormValid()) {
                            EventTracker.trackEvent(
                                "feedback_submit_click",
                                mapOf("position_id" to owner.positionId)
                            )
                        }
                        (owner.requireActivity() as ErrorMultiply).progressWindow.cancel()
                        // The bundle carries the selected problem type id, the is_vip_dialog flag
                        // from the fragment arguments (false when absent) and the position id.
                        val args = Bundle().apply {
                            putInt("problem_type_flag", owner.viewModel.selectedType.type.id)
                            putBoolean("is_vip_dialog",owner.arguments?.getBoolean("is_vip_dialog") ?: false)
                            putInt("position_id",owner.positionId)
                        }
                        (owner.requireActivity() as ErrorMultiply).handleFeedbackAction(
                            ErrorMultiply.FeedbackAction.SUBMIT_LOAD,
                            args
                        )
                    }

                }
            }

            else ->{
                val hasPermission = value as Boolean
                // A denied permission does nothing here.
                if (hasPermission){
                    val galleryIntent = Intent(owner.requireContext(), OperationCountParse::class.java)
                    galleryIntent.putExtra("Dest_Name", "feedback_gallery")
                    galleryIntent.putExtra("media_type", "feedback_gallery")
                    owner.galleryLauncher.launch(galleryIntent)
                }
            }
        }
    }


}
