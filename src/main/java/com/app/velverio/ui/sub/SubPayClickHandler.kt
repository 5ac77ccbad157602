/*
 * Dispatches clicks on SubPayActivity's pay page through one listener, with clickType choosing the
 * action: 0 closes the page or offers a retention dialog, 1 opens the member agreement, 2 pays or
 * asks for agreement, 3 picks the first plan, and any other value picks the second. The activity
 * holds the shared state (entryId, subConfig, products, selectedProduct, selectedIndex, payInfo),
 * and payHelper() does the reporting, pay-info building and exit. Plan clicks set selectedProduct,
 * which later pay clicks report.
 */
package com.app.velverio.ui.sub

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Feature
import com.velverio.utils.PayUtils
import com.velverio.utils.PendingEventSet
import com.velverio.utils.WriteSyncErrorStartLoop
import format.formatAmount
import action.PayRetainAction

class SubPayClickHandler(
    private val activity: SubPayActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Non-retain entries and the payment-failed entry report the close and exit
                // without offering retention.
                if (!PayUtils.isRetainEntry(activity.entryId) || activity.entryId == Feature.PaymentFailedSub.entryId) {
                    activity.payHelper().reportClose(activity.entryId, activity.isSubscription, activity.subConfig)
                    activity.payHelper().exitPage(activity, activity.vipInterceptor, false)
                } else if (activity.subConfig?.retain_sku.isNullOrEmpty().not()) {
                    // The first retain_sku id is looked up among the loaded products. If it is not
                    // found, selectedProduct becomes null and the price text formats 0.
                    var initProduct =
                        activity.products.find { it.id == activity.subConfig?.retain_sku?.get(0) }
                    activity.selectedProduct = initProduct
                    val totalPrice =
                        String.format(
                            activity.getString(R.string.total_price),
                            initProduct?.amount?.formatAmount() ?: 0
                        )
                    val dialogFragment = RetentionDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("totalPrice", totalPrice)
                    bundle.putString("everyDayPriceText", "¥0.01")
                    dialogFragment.arguments = bundle
                    // Only payInfo falls back to the first product. An empty products list throws
                    // IndexOutOfBoundsException.
                    initProduct = initProduct ?: activity.products[0]
                    activity.payInfo = activity.payHelper().buildPayInfo(initProduct)
                    // The retention dialog is wired to SubPayStepFunction 2, PayRetainAction 6 and
                    // SubPayStepFunction 3, and payInfo is already set when any of them runs.
                    dialogFragment.showWith(
                        activity.supportFragmentManager,
                        SubPayStepFunction(activity, 2),
                        PayRetainAction(6, activity, dialogFragment),
                        SubPayStepFunction(activity, 3),
                    )
                } else {
                    activity.payHelper().reportClose(activity.entryId, activity.isSubscription, activity.subConfig)
                    activity.payHelper().exitPage(activity, activity.vipInterceptor, false)
                }
            }
            1 -> {
                // Pending events are cleared before the member agreement page opens.
                PendingEventSet.clear()
                activity.startActivity(
                    Intent(
                        activity,
                        WriteSyncErrorStartLoop::class.java
                    ).putExtra("url_type", "MEMBER_AGREEMENT")
                )
            }
            2 -> {
                val binding = activity.binding
                // On this page, radioButtonMember serves as the agreement check. If it is
                // unchecked, sub_style 1 picks paymentDialog and any other or null style picks
                // paymentPromptDialog.
                if (!binding.radioButtonMember.isChecked) {
                    // 检查是否为第一套样式
                    if (activity.subConfig?.sub_style == 1) {
                        activity.paymentDialog.value.show()
                    } else {
                        activity.paymentPromptDialog.value.show()
                    }
                } else {
                    // 直接触发支付流程
                    activity.payHelper()
                        .reportPayClick(activity.entryId, activity.isSubscription, activity.subConfig,activity.selectedProduct)
                    // startPay runs only after the pay click has been reported with the current
                    // selection.
                    activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig)
                }
            }
            3 -> {
                activity.binding.itemLay1.isSelected = true
                activity.binding.itemLay2.isSelected = false
                if (activity.products.isNotEmpty()) {
                    activity.selectedProduct = activity.products[0]
                }
                // selectedIndex becomes 0 even when products is empty and selectedProduct was not
                // changed.
                activity.selectedIndex = 0
            }
            else -> {
                activity.binding.itemLay1.isSelected = false
                activity.binding.itemLay2.isSelected = true
                if (activity.products.size > 1) {
                    activity.selectedProduct = activity.products[1]
                }
                // Any clickType other than 0 to 3 lands here. selectedIndex becomes 1 even with
                // fewer than two products.
                activity.selectedIndex = 1
            }
        }
    }
}
