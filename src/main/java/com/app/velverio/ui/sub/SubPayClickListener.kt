/*
 * Handles clicks for any BasePayActivity with the same five actions as the variant written for a
 * single screen. Action 0 offers retention or closes, 1 opens the member agreement, 2 pays, 3
 * picks the first plan and any other value picks the second. The retention steps come from the
 * activity's retainStep, and plan highlighting goes through setFirstSelected and
 * setSecondSelected, so each activity decides how these look. State lives on the activity: the
 * plan chosen here becomes the selectedProduct that action 2 reports and pays for.
 */
package com.app.velverio.ui.sub

import action.PayRetainAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Feature
import com.velverio.utils.PayUtils
import com.velverio.utils.PendingEventSet
import com.velverio.utils.WriteSyncErrorStartLoop
import format.formatAmount

class SubPayClickListener (
    private val activity: BasePayActivity<*>,
    private val action: Int
) : View.OnClickListener{

    override fun onClick(view: View) {
        when (action) {
            // The retention dialog replaces closing only for retain entries other than the
            // payment-failed one that also have a non-empty retain_sku list.
            0 -> {
                    // Entries with retain SKUs get the retain dialog instead of closing at once
                    if (PayUtils.isRetainEntry(activity.entryId) &&
                        activity.entryId != Feature.PaymentFailedSub.entryId
                    ) {
                        val retainSku = activity.subConfig?.retain_sku
                        if (!retainSku.isNullOrEmpty()) {
                            val retainId = activity.subConfig?.retain_sku?.get(0)
                            // The first retain SKU is matched by id. With no match,
                            // selectedProduct becomes null and the price shown falls back to 0.
                            val product = activity.products.firstOrNull { retainId != null && retainId == it.id }
                            activity.selectedProduct = product
                            val totalPrice = String.format(
                                activity.getString(R.string.total_price),
                                if (product != null) product.amount.formatAmount() else 0
                            )
                            val dialog = RetentionDialogFragment()
                            dialog.arguments = Bundle().apply {
                                putString("totalPrice", totalPrice)
                                putString("everyDayPriceText", "\u00a50.01")
                            }
                            // Pay info uses the matched product, or else products[0].
                            activity.payInfo = activity.payHelper().buildPayInfo(product ?: activity.products[0])
                            // retainStep(true) and retainStep(false) fill the two step slots
                            // around PayRetainAction code 11. The early return keeps the page open
                            // while the dialog is shown.
                            dialog.showWith(
                                activity.supportFragmentManager,
                                activity.retainStep(true),
                                PayRetainAction(11, activity, dialog),
                                activity.retainStep(false)
                            )
                            return
                        }
                    }
                    // Closing is reported before the exit so the report sees the current entry and
                    // config.
                    activity.payHelper().reportClose(
                        activity.entryId,
                        activity.isSubscription,
                        activity.subConfig
                    )
                    activity.payHelper().exitPage(activity, activity.vipInterceptor, false)
            }

            1 -> {
                // Pending events are flushed before the agreement page is opened.
                PendingEventSet.flush()
                activity.startActivity(
                    Intent(
                        activity,
                        WriteSyncErrorStartLoop::class.java
                    ).putExtra(
                        "url_type", "MEMBER_AGREEMENT"
                    )
                )
            }

            2 -> {
                // An unchecked agreement box blocks payment. sub_style 1 shows paymentDialog, and
                // any other value, including a null config, shows paymentPromptDialog.
                if (activity.agreeCheckBox().isChecked) {
                    activity.payHelper().reportPayClick(
                        activity.entryId,
                        activity.isSubscription,
                        activity.subConfig,
                        activity.selectedProduct
                    )
                    activity.startPay(
                        activity.entryId,
                        activity.isSubscription,
                        activity.subConfig
                    )
                } else {
                    if (activity.subConfig?.sub_style == 1) activity.paymentDialog.value.show()
                    else activity.paymentPromptDialog.value.show()
                }
            }

            3 -> {
                activity.setFirstSelected(true)
                activity.setSecondSelected(false)
                // With an empty list, the previous selection is left as it was.
                if (activity.products.isNotEmpty()) activity.selectedProduct = activity.products[0]
            }

            else -> {
                activity.setFirstSelected(false)
                activity.setSecondSelected(true)
                // Values other than 0 to 3 land here. products[1] is chosen only when at least two
                // products exist.
                if (activity.products.size > 1) activity.selectedProduct = activity.products[1]
            }
        }
    }

}
