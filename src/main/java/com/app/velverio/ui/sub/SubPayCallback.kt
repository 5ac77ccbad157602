/*
 * Adapts one function-typed callback to three pay-screen events, chosen by kind. Kind 0 receives a
 * back-press callback and leaves the page, and kind 1 receives the payment result. Any other kind
 * stores a string as the owner's errorSuffix. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package com.app.velverio.ui.sub

import androidx.activity.OnBackPressedCallback

class SubPayCallback(
    private val owner: UpdateInfoFutureVerticalInterval,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val callback = p1 as OnBackPressedCallback
                owner.payHelper().exitPage(owner, owner.vipInterceptor, false)
            }

            1 -> {
                val event = p1 as Boolean
                // Payment succeeded: record it, then leave the page
                if (event) {
                    owner.payHelper().handlePaySuccess(owner, owner.selectedProduct, owner.subConfig)
                    owner.payHelper().exitPage(owner, owner.vipInterceptor, false)
                }
            }

            else -> {
                val event = p1 as String
                owner.errorSuffix = event
            }
        }
    }

}
