/*
 * A single-argument function whose effect is picked by `kind`: 0 leaves the page, 1 stores a
 * `String` as the activity's `errorSuffix`, and any other kind finishes the purchase and leaves
 * the page when it receives true.
 */
package com.app.velverio.ui.sub

import androidx.activity.OnBackPressedCallback

class PayStateCallback(val activity: BasePayActivity<*>, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val callback = v as OnBackPressedCallback
                activity.payHelper()
                    .exitPage(activity, activity.vipInterceptor, false)
            }

            1 -> {
                val reason = v as String
                activity.errorSuffix = reason
            }

            else -> {
                // The argument must be a non-null `Boolean`; if it is false, nothing happens.
                val vip = v as Boolean
                if (vip) {
                    activity.payHelper()
                        .handlePaySuccess(activity, activity.selectedProduct, activity.subConfig)
                    activity.payHelper()
                        .exitPage(activity, activity.vipInterceptor, false)
                }
            }
        }
    }
}
