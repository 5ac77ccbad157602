/*
 * Handles every click on BodyResumeCleanProperty's pay page through one listener, with clickType
 * choosing the action: 0 closes the page or offers retention, 1 opens the member agreement, 2 pays
 * or asks for agreement, 3 picks the first plan, and any other value picks the second. The
 * branches read and write state on the activity, such as entryId, subConfig, products,
 * selectedProduct and payInfo, and leave the real work to payHelper(). The plan-selection clicks
 * must run before a pay click for the right product to be reported and paid.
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

/**
 * The same click dispatch as SubPayClickHandler, but for BodyResumeCleanProperty, with the plan
 * choice shown through radio buttons.
 */
class RadioPayClickHandler(
    private val activity: BodyResumeCleanProperty,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The close is reported and the page exits at once for non-retain entries and for
                // the payment-failed entry. The retention offer is only tried for other retain
                // entries.
                if (!PayUtils.isRetainEntry(activity.entryId) || activity.entryId == Feature.PaymentFailedSub.entryId) {
                    activity.payHelper().reportClose(activity.entryId, activity.isSubscription, activity.subConfig)
                    activity.payHelper().exitPage(activity, activity.vipInterceptor, false)
                } else if (activity.subConfig?.retain_sku.isNullOrEmpty().not()) {
                    var initProduct =
                        activity.products.find { it.id == activity.subConfig?.retain_sku?.get(0) }
                    activity.selectedProduct = initProduct
                    // With no matching product, 0 is formatted in place of the product amount.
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
                    // The fallback to the first product applies only to payInfo, so
                    // selectedProduct keeps the earlier null. An empty products list throws
                    // IndexOutOfBoundsException here.
                    initProduct = initProduct ?: activity.products[0]
                    activity.payInfo = activity.payHelper().buildPayInfo(initProduct)
                    // payInfo is assigned before the dialog is shown, so it is already set when
                    // any of the three callbacks (SubPayCheckFunction 3, PayRetainAction 7,
                    // SubPayCheckFunction 4) runs.
                    dialogFragment.showWith(
                        activity.supportFragmentManager,
                        SubPayCheckFunction(activity, 3),
                        PayRetainAction(7, activity, dialogFragment),
                        SubPayCheckFunction(activity, 4),
                    )
                } else {
                    activity.payHelper().reportClose(activity.entryId, activity.isSubscription, activity.subConfig)
                    activity.payHelper().exitPage(activity, activity.vipInterceptor, false)
                }
            }
            1 -> {
                // Pending events are cleared before the agreement page is opened with url_type
                // MEMBER_AGREEMENT.
                PendingEventSet.clear()
                activity.startActivity(
                    Intent(
                        activity,
                        WriteSyncErrorStartLoop::class.java
                    ).putExtra("url_type", "MEMBER_AGREEMENT")
                )
            }
            2 -> {
                // Payment goes ahead only when the agreement box is checked. Otherwise sub_style 1
                // shows paymentDialog, and any other or null style shows paymentPromptDialog.
                if (!activity.agreeCheckBox().isChecked) {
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
                    // The click is reported with the current selectedProduct before startPay runs.
                    activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig)
                }
            }
            3 -> {
                // Marks the first option and clears the second and its radio button. With no
                // products loaded, the previous selectedProduct is kept.
                activity.setFirstSelected(true)
                activity.secondOption().isSelected = false
                activity.binding.radioButton2.isChecked = false
                if (activity.products.isNotEmpty()) {
                    activity.selectedProduct = activity.products[0]
                }
            }
            else -> {
                // Any clickType other than 0 to 3 ends up here. With fewer than two products,
                // selectedProduct is left unchanged.
                activity.setFirstSelected(false)
                activity.secondOption().isSelected = true
                activity.binding.radioButton2.isChecked = true
                if (activity.products.size > 1) {
                    activity.selectedProduct = activity.products[1]
                }
            }
        }
    }
}
