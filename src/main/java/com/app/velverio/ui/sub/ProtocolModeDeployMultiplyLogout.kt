/*
 * Supplies page 5's parts to the shared pay page base, using LogoutActionHandler codes for the
 * dialogs and retention steps and PayResultHandler code 2 for results. Its binding type is plain
 * ViewBinding because inflateBinding picks one of two layouts at run time.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewbinding.ViewBinding
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay4Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay6DiscountBinding
import com.jaldarex.privatehour.keep.bean.Feature
import com.velverio.utils.PayUtils
import com.velverio.utils.RemoteConfigManager

/** The pay page of sub_style 5, in its discount layout once the discount dialog has been shown. */
@Suppress("UNCHECKED_CAST")
class ProtocolModeDeployMultiplyLogout : BasePayActivity<ViewBinding>(PAGE_ID) {

    override val paymentDialog = lazy(LogoutActionHandler(this, 1) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(LogoutActionHandler(this, 0) as () -> PaymentPromptDialog)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The feature name comes from the intent, with StartUp when the extra is absent.
        // Feature.valueOf throws IllegalArgumentException for a name that no Feature has.
        val feature = Feature.valueOf(intent.getStringExtra(PayUtils.EXTRA_FEATURE) ?: Feature.StartUp.name)
        // The remote config for that feature's entry decides between the discount layout and the
        // plain one.
        val discount = RemoteConfigManager.isDiscountStyle(PayUtils.subConfig(feature.entryId))
        return if (discount) ActivitySubPay6DiscountBinding.inflate(inflater) else ActivitySubPay4Binding.inflate(inflater)
    }

    override fun retainStep(pay: Boolean) = LogoutActionHandler(this, if (pay) 4 else 5) as () -> Any?

    override fun payResultCallback() = PayResultHandler(this, 2) as ActivityResultCallback<ActivityResult>

    companion object {
        const val PAGE_ID = 5
    }
}
