/*
 * Supplies page 3's parts to the shared pay page base. InstallActionHandler gives the payment
 * dialog (code 5), the prompt dialog (4) and the retention steps (2 and 3). A returned payment
 * result runs subscribePayLauncherCheck in a coroutine of lifecycleScope, which ends with the
 * page.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay8WsyBinding
import kotlinx.coroutines.launch

/** The pay page of sub_style 3. */
@Suppress("UNCHECKED_CAST")
class DeserializeInstall : BasePayActivity<ActivitySubPay8WsyBinding>(PAGE_ID) {

    override val paymentDialog = lazy(InstallActionHandler(this, 5) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(InstallActionHandler(this, 4) as () -> PaymentPromptDialog)

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPay8WsyBinding.inflate(inflater)

    /**
     * pay true takes code 2 and false takes code 3.
     */
    override fun retainStep(pay: Boolean) = InstallActionHandler(this, if (pay) 2 else 3) as () -> Any?

    override fun payResultCallback() =
        ActivityResultCallback<ActivityResult> { lifecycleScope.launch { subscribePayLauncherCheck() } }

    companion object {
        const val PAGE_ID = 3
    }
}
