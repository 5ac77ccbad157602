/*
 * Supplies the shared pay page base with page 1's parts. SubPayCheckFunction makes the dialogs and
 * retention steps, each chosen by an int code. Clicks and back have their own handler classes. A
 * returned payment result starts subscribePayLauncherCheck in the page's lifecycleScope.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay7WsyBinding
import kotlinx.coroutines.launch

/** The pay page of sub_style 1: two plans with radio buttons. */
@Suppress("UNCHECKED_CAST")
class BodyResumeCleanProperty : BasePayActivity<ActivitySubPay7WsyBinding>(PAGE_ID) {

    /**
     * Made on first use from code 1. Code 0 makes the prompt dialog, and codes 3 and 4 make the
     * retention steps.
     */
    override val paymentDialog = lazy(SubPayCheckFunction(this, 1) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(SubPayCheckFunction(this, 0) as () -> PaymentPromptDialog)

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPay7WsyBinding.inflate(inflater)

    override fun clickListener(action: Int): View.OnClickListener = RadioPayClickHandler(this, action)

    override fun backCallback(): (Any?) -> Unit = SubPayStateCallback(this, 0)

    /**
     * pay true takes code 3 and false takes code 4.
     */
    override fun retainStep(pay: Boolean) = SubPayCheckFunction(this, if (pay) 3 else 4) as () -> Any?

    override fun payResultCallback() =
        ActivityResultCallback<ActivityResult> { lifecycleScope.launch { subscribePayLauncherCheck() } }

    companion object {
        const val PAGE_ID = 1
    }
}
