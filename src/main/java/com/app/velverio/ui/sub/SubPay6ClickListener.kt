/*
 * Handles clicks on the pay screen shown by an UpdateInfoFutureVerticalInterval, with the action
 * number fixed at construction choosing the behaviour. Action 0 either opens a retention dialog or
 * reports the close and leaves the page, 1 opens the member agreement, 2 starts payment, and 3 or
 * any other value switches between the first and second plan. The listener keeps no state of its
 * own. It reads and writes the activity's entryId, subConfig, products, selectedProduct and
 * payInfo, so the plan picked by the selection actions is the one that action 2 reports and pays
 * for.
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

class SubPay6ClickListener(
    private val activity: UpdateInfoFutureVerticalInterval,
    private val action: Int
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
            // Action 0: the retention branch runs only for retain entries other than the
            // payment-failed entry, and only when subConfig lists at least one retain SKU; every
            // other case falls through to the close report and exit below.
            0 -> {
                // Entries with retain SKUs get the retain dialog instead of closing at once
                if (PayUtils.isRetainEntry(activity.entryId) &&
                    activity.entryId != Feature.PaymentFailedSub.entryId
                ) {
                    val retainSku = activity.subConfig?.retain_sku
                    if (!retainSku.isNullOrEmpty()) {
                        // Only the first retain SKU is used. Because the list was just checked as
                        // non-empty, this is null only when that element itself is null.
                        val retainId = activity.subConfig?.retain_sku?.get(0)
                        // When no product id matches, product is null, so selectedProduct is
                        // cleared rather than left as it was.
                        val product = activity.products.firstOrNull { retainId != null && retainId == it.id }
                        activity.selectedProduct = product
                        // With no matching product, the price argument falls back to the number 0
                        // instead of a formatted amount.
                        val totalPrice = String.format(
                            activity.getString(R.string.total_price),
                            if (product != null) product.amount.formatAmount() else 0
                        )
                        val dialog = RetentionDialogFragment()
                        dialog.arguments = Bundle().apply {
                            putString("totalPrice", totalPrice)
                            putString("everyDayPriceText", "\u00a50.01")
                        }
                        // Pay info is built for the matched retain product, or else for the first
                        // product in the list.
                        activity.payInfo = activity.payHelper().buildPayInfo(product ?: activity.products[0])
                        // The two PaymentStepFunction instances (steps 4 and 5) and
                        // PayRetainAction code 12 are handed to the dialog. The return that
                        // follows skips the close report and exit, so the page stays open while
                        // the dialog is up.
                        dialog.showWith(
                            activity.supportFragmentManager,
                            PaymentStepFunction(activity, 4),
                            PayRetainAction(12, activity, dialog),
                            PaymentStepFunction(activity, 5)
                        )
                        return
                    }
                }
                activity.payHelper().reportClose(
                    activity.entryId,
                    activity.isSubscription,
                    activity.subConfig
                )
                activity.payHelper().exitPage(
                    activity,
                    activity.vipInterceptor,
                    false
                )
            }

            1 -> {
                // Pending events are flushed before another activity is started.
                PendingEventSet.flush()
                activity.startActivity(
                    Intent(activity, WriteSyncErrorStartLoop::class.java)
                        .putExtra(
                            "url_type", "MEMBER_AGREEMENT"
                        )
                )
            }

            2 -> {
                // Payment is reported and started only when the agreement box is checked.
                // Otherwise a sub_style of 1 shows paymentDialog, and any other value, including a
                // null subConfig, shows paymentPromptDialog.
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
                } else if (activity.subConfig?.sub_style == 1)
                    activity.paymentDialog.value.show()
                else
                    activity.paymentPromptDialog.value.show()
            }

            3 -> {
                // Action 3 marks the first plan and clears the second option's selected, activated
                // and radio states. It selects products[0] only when the list is non-empty; with
                // no products the previous selection stays.
                activity.setFirstSelected(true)
                activity.secondOption().isSelected = false
                activity.secondOption().isActivated = false
                activity.binding.radioButton2.isChecked = false
                if (activity.products.isNotEmpty())
                    activity
                        .selectedProduct = activity
                    .products[0]
            }

            else -> {
                // Any action above 3 selects the second plan. products[1] is taken only when there
                // are at least two products, so with a single product the earlier selection is
                // kept.
                activity.setFirstSelected(false)
                activity.secondOption().isSelected = true
                activity.secondOption().isActivated = true
                activity.binding.radioButton2.isChecked = true
                if (activity.products.size > 1)
                    activity
                        .selectedProduct = activity
                    .products[1]
            }
        }
    }

}
