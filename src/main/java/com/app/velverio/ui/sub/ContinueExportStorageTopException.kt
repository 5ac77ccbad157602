/*
 * Builds page 2's dialogs itself, and both of them pay through agreeAndPay. Confirming the payment
 * dialog reports the confirm first, while the prompt dialog pays without that report. Both
 * retention steps report under the retention dialog's entry id. The pay step also moves entryId
 * there, so the payment runs under that entry.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay3Binding
import com.jaldarex.privatehour.keep.bean.Feature
import com.velverio.utils.PendingEventSet

/** The pay page of sub_style 2. Its dialog and retention steps are its own. */
@Suppress("UNCHECKED_CAST")
class ContinueExportStorageTopException : BasePayActivity<ActivitySubPay3Binding>(PAGE_ID) {

    override val paymentDialog = lazy {
        PaymentDialog(this, LazyValueFactory(6) as () -> Unit) {
            PendingEventSet.reportConfirm()
            agreeAndPay()
        }
    }

    override val paymentPromptDialog =
        lazy { PaymentPromptDialog(this, LazyValueFactory(8) as () -> Unit, ::agreeAndPay) }

    /**
     * Ticks the agreement box before startPay, so a confirm from either dialog pays with the box
     * shown checked.
     */
    private fun agreeAndPay() {
        agreeCheckBox().isChecked = true
        startPay(entryId, isSubscription, subConfig)
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPay3Binding.inflate(inflater)

    override fun retainStep(pay: Boolean): () -> Any? = if (pay) {
        {
            payHelper().reportPayClick(Feature.RetentionDialog.entryId, isSubscription, subConfig, selectedProduct)
            // Set before startPay, which reads entryId, so the payment counts under the retention
            // entry rather than the page's own entry.
            entryId = Feature.RetentionDialog.entryId
            startPay(entryId, isSubscription, subConfig)
        }
    } else {
        { payHelper().reportClose(Feature.RetentionDialog.entryId, isSubscription, subConfig) }
    }

    override fun payResultCallback() = PayResultHandler(this, 1) as ActivityResultCallback<ActivityResult>

    companion object {
        const val PAGE_ID = 2
    }
}
