/*
 * Runs one feedback-form action when invoked, chosen by type. 0 submits the form for the owner's
 * positionId. 1 starts a permission request whose outcome reaches FeedbackUiCallback type 2. Other
 * values build a centered, dimmed warning window that outside touches cannot close.
 */
package com.app.velverio.ui.mine

import android.view.Gravity
import com.jaldarex.privatehour.R
import com.hjq.window.EasyWindow
import com.zz.velverio.ui.home.CloseWindowClickListener
import com.velverio.utils.PermissionUtils

class FeedbackDialogLambda(val owner: FeedbackFormFragment, val type: Int) : () -> Any{

    override fun invoke(): Any {
        // Types 0 and 1 return Unit; the other branches return the configured EasyWindow without
        // calling show here.
        return when(type){

            0->{
                owner.viewModel.submitFeedback(owner.positionId)
                Unit
            }

            1->{
                PermissionUtils.request(
                    owner.requireActivity(),
                    owner,
                    FeedbackUiCallback(owner,2)
                )
                Unit
            }

            // This window's button runs FeedbackFormListener type 1, which cancels the window and
            // focuses the contact name field.
            2->{
                EasyWindow.with(owner.requireActivity())
                    .setContentView(R.layout.dialog_warning)
                    .setText(R.id.file_desTv, owner.getString(R.string.real_name_tips))
                    .setOutsideTouchable(false)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundDimAmount(0.5f)
                    .setOnClickListener(R.id.btn_go_to, FeedbackFormListener(owner,1))
            }

            // FeedbackFormListener type 0 cancels the window and focuses the contact email field.
            3->{
                EasyWindow.with(owner.requireActivity())
                    .setContentView(R.layout.dialog_warning)
                    .setText(R.id.file_desTv, owner.getString(R.string.real_phone_number_tips))
                    .setOutsideTouchable(false)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundDimAmount(0.5f)
                    .setOnClickListener(R.id.btn_go_to, FeedbackFormListener(owner,0))
            }

            else->{
                // Any other type shows the phone error text, and its button uses
                // CloseWindowClickListener(9).
                EasyWindow.with(owner.requireActivity())
                    .setContentView(R.layout.dialog_warning)
                    .setText(R.id.file_desTv, owner.getString(R.string.phone_error_tips))
                    .setOutsideTouchable(false)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundDimAmount(0.5f)
                    .setOnClickListener(R.id.btn_go_to, CloseWindowClickListener(9))
            }
        }
    }
}
