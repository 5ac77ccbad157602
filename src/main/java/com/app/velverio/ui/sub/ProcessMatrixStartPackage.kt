/*
 * Supplies page 4's parts to the shared pay page base from one MatrixActionHandler class chosen by
 * int code: 1 for the payment dialog, 0 for the prompt, and 4 and 5 for the pay and leave
 * retention steps. Payment results go to MatrixPayResultCallback.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay5Binding

/** The pay page of sub_style 4. */
@Suppress("UNCHECKED_CAST")
class ProcessMatrixStartPackage : BasePayActivity<ActivitySubPay5Binding>(PAGE_ID) {

    override val paymentDialog = lazy(MatrixActionHandler(this, 1) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(MatrixActionHandler(this, 0) as () -> PaymentPromptDialog)

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPay5Binding.inflate(inflater)

    override fun retainStep(pay: Boolean) = MatrixActionHandler(this, if (pay) 4 else 5) as () -> Any?

    override fun payResultCallback() = MatrixPayResultCallback(this, 0) as ActivityResultCallback<ActivityResult>

    companion object {
        const val PAGE_ID = 4
    }
}
