/*
 * Supplies page 6's parts to the shared pay page base, most of them from PaymentStepFunction by
 * int code, and adds a discount countdown. When the first plan costs less than its original price,
 * initData shows the promotion views and starts an ActionCountDownTimer. onDestroy cancels that
 * timer.
 */
package com.app.velverio.ui.sub

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.databinding.ActivitySubPay6Binding
import format.formatAmount

/**
 * The pay page of sub_style 6. A first plan sold under its original price shows its discount with a
 * limited-time countdown.
 */
@Suppress("UNCHECKED_CAST")
class UpdateInfoFutureVerticalInterval : BasePayActivity<ActivitySubPay6Binding>(PAGE_ID) {

    override val paymentDialog = lazy(PaymentStepFunction(this, 1) as () -> PaymentDialog)

    override val paymentPromptDialog = lazy(PaymentStepFunction(this, 0) as () -> PaymentPromptDialog)

    private var discountTimer: ActionCountDownTimer? = null

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySubPay6Binding.inflate(inflater)

    override fun clickListener(action: Int): View.OnClickListener = SubPay6ClickListener(this, action)

    override fun backCallback(): (Any?) -> Unit = SubPayCallback(this, 0)

    override fun retainStep(pay: Boolean) = PaymentStepFunction(this, if (pay) 4 else 5) as () -> Any?

    override fun payResultCallback() = UpdateInfoPayResultCallback(this, 0) as ActivityResultCallback<ActivityResult>

    override fun initData() {
        val first = products.firstOrNull()
        // With no plans, or a first plan at or above its original price, the promotion views stay
        // as they are and no timer starts.
        if (first == null || first.amount >= first.originalPrice) return
        binding.firstItemPromoteTv.visibility = View.VISIBLE
        binding.firstItemPromoteTvValue.visibility = View.VISIBLE
        // The price in tenths of the original, cut to one decimal. For example, amount 5 of
        // original 10 gives 50, then 5.0.
        val tenths = (first.amount * 10 / first.originalPrice * 10).toInt() / 10.0
        discountTimer = ActionCountDownTimer(tenths.formatAmount(), this, DISCOUNT_MILLIS).also { it.start() }
    }

    override fun onDestroy() {
        // Only a page with a discount has a timer, hence the ?.; cancelling it here ends the
        // countdown along with the page.
        discountTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val PAGE_ID = 6

        /** How long the first plan's discount lasts. */
        const val DISCOUNT_MILLIS = 15 * 60 * 1000L
    }
}
