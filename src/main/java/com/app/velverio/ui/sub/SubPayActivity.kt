/*
 * Supplies page 0's parts to the shared pay page base. SubPayStepFunction gives the payment dialog
 * (code 1), the prompt dialog (0) and the retention steps (2 for pay, 3 for leave).
 * SubPayClickHandler handles the clicks. PayResultHandler with code 0 takes the payment results;
 * pages 2 and 5 use the same handler with codes 1 and 2.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPayBinding

/** The pay page of sub_style 0: two plan cards under a picture. */
@Suppress("UNCHECKED_CAST")
class SubPayActivity : BasePayActivity<ActivitySubPayBinding>(PAGE_ID) {

    override val paymentDialog = lazy(SubPayStepFunction(this, 1) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(SubPayStepFunction(this, 0) as () -> PaymentPromptDialog)

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPayBinding.inflate(inflater)

    override fun clickListener(action: Int): View.OnClickListener = SubPayClickHandler(this, action)

    override fun retainStep(pay: Boolean) = SubPayStepFunction(this, if (pay) 2 else 3) as () -> Any?

    override fun payResultCallback() = PayResultHandler(this, 0) as ActivityResultCallback<ActivityResult>

    companion object {
        const val PAGE_ID = 0
    }
}
