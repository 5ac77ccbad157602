package com.app.velverio.ui.sub

import androidx.activity.OnBackPressedCallback

class PayStateCallback(val horizontal: BasePayActivity, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val callback = v as OnBackPressedCallback
                val activity = horizontal
                activity.payHelper()
                    .applyInterceptor(activity, activity.interceptor, false)
            }

            1 -> {
                val reason = v as String
                val activity = horizontal
                activity.errorSuffix = reason
            }

            else -> {
                val vip = v as Boolean
                val activity = horizontal
                if (vip) {
                    activity.payHelper()
                        .applyProduct(activity, activity.product, activity.subConfig)
                    activity.payHelper()
                        .applyInterceptor(activity, activity.interceptor, false)
                }
            }
        }
    }
}
