/*
 * Handles the result of a payment for one of several pay screens; the screen is chosen by the
 * `branch` value given to the constructor. Each branch passes `msg.obj` to
 * `EventTracker.parsePayResult` together with a callback bound to the activity. On success it
 * dismisses any retention dialog, marks the user VIP, finishes the purchase and leaves the page.
 * On failure or exception it shows an error and reports the failure through the activity's pay
 * helper. The branches run the same steps in the same order; they differ only in the type `target`
 * is cast to, the callback class they pass and the value written to `JsonUtils.setFlag`.
 */
package com.app.velverio.ui.sub

import android.os.Handler
import android.os.Message
import android.util.Log
import com.jaldarex.privatehour.R
import com.velverio.utils.EventTracker
import com.velverio.utils.RemoteConfigManager
import helpers.JsonUtils

/**
 * Handles the payment result message for each pay screen, selected by [branch].
 */
class PaySdkResultHandler(val target: BasePayActivity<*>, val branch: Int) : Handler.Callback {
    /**
     * Always returns true, so the `Handler` treats the message as consumed and does not call its
     * own `handleMessage`. `target` must match the branch: branches 1 to 5 and `else` cast it
     * before their `try`, so a wrong type throws `ClassCastException` out of this method instead
     * of reaching the failure report.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Each value 0 to 5 has its own arm, and any other value (for example -1 or 6) falls to
        // `else`.
        when (branch) {
            0 -> {
                // Branch 0 is the only arm that uses `target` as a plain `BasePayActivity` with no
                // cast, so it accepts any pay activity.
                val activity = target
                try {
                    // The `PayStateCallback` with kind 1 stores a `String` it receives into
                    // `activity.errorSuffix`. The failure report below reads that field, so any
                    // value the parser passes back shows up in that message.
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        PayStateCallback(activity, 1)
                    )
                    // Everything from the dialog lookup to `setFlag` runs only when the parsed
                    // result reports success. If any step throws, the `catch` below reports a
                    // failure even though the earlier steps have already run.
                    if (result.isSuccess) {
                        // `findFragmentByTag` returns null when no dialog is attached under this
                        // tag; null fails the `is` check, so `dismiss` is skipped.
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        // The VIP state is set before `handlePaySuccess` and `exitPage`, so both
                        // calls run with VIP already true.
                        RemoteConfigManager.setVip(true)

                        // The extras are reset before `handlePaySuccess` receives the activity, so
                        // that call sees the activity's extras after the reset.
                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        // The page exits only after the success message has been queued with the
                        // activity as its context.
                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        // This is the only arm whose flag depends on the activity: `mode` 0 gives
                        // true, and any other mode, such as 2, gives false. The other arms always
                        // pass true.
                        JsonUtils.setFlag(activity.mode == 0)
                    } else {
                        // Logs the raw `resultStatus` under the "DEBUG_SLOT" tag, so the failing
                        // status can be found in logcat.
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        // The report text is a fixed prefix followed by `errorSuffix`, as last set
                        // by the callback or elsewhere on the activity.
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions from parsing or from any success step end up here. If `e.message`
                    // is null, string concatenation appends the text "null" to the prefix.
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            1 -> {
                // The cast runs before the `try`, so a `target` of another type throws instead of
                // being reported.
                val activity = target as BodyResumeCleanProperty
                try {
                    // This arm passes `SubPayStateCallback` with kind 2 instead of
                    // `PayStateCallback`; the code of that class is not shown here.
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        SubPayStateCallback(activity, 2)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        // From this arm on, the flag is always true, whatever the activity's
                        // `mode` is.
                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            2 -> {
                // The flow matches branch 0, but `target` must be a
                // `ContinueExportStorageTopException`.
                val activity = target as ContinueExportStorageTopException
                try {
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        PayStateCallback(activity, 1)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            3 -> {
                // The flow matches branch 0, but `target` must be a `DeserializeInstall`.
                val activity = target as DeserializeInstall
                try {
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        PayStateCallback(activity, 1)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            4 -> {
                // The flow matches branch 0, but `target` must be a `ProcessMatrixStartPackage`.
                val activity = target as ProcessMatrixStartPackage
                try {
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        PayStateCallback(activity, 1)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            5 -> {
                // The flow matches branch 0, but `target` must be a
                // `ProtocolModeDeployMultiplyLogout`.
                val activity = target as ProtocolModeDeployMultiplyLogout
                try {
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        PayStateCallback(activity, 1)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }

            else -> {
                // Every `branch` value outside 0 to 5 lands here, so `target` must then be an
                // `UpdateInfoFutureVerticalInterval`.
                val activity = target as UpdateInfoFutureVerticalInterval
                try {
                    // This arm passes `SubPayCallback` with kind 2; the code of that class is not
                    // shown here.
                    val result = EventTracker.parsePayResult(
                        msg.obj,
                        SubPayCallback(activity, 2)
                    )
                    if (result.isSuccess) {
                        val fragment = activity.getSupportFragmentManager().findFragmentByTag("RetentionDialog")
                        if (fragment is RetentionDialogFragment) {
                            fragment.dismiss()
                        }

                        RemoteConfigManager.setVip(true)

                        activity.payHelper().resetExtras(activity.extras)

                        activity.payHelper().handlePaySuccess(
                            activity,
                            activity.selectedProduct,
                            activity.subConfig
                        )

                        EventTracker.showMessage(R.string.pay_success_str, activity)

                        activity.payHelper().exitPage(activity, activity.vipInterceptor, false)

                        JsonUtils.setFlag(true)
                    } else {
                        Log.d("DEBUG_SLOT", "\u652f\u4ed8\u5931\u8d25\u6253\u5370" + result.resultStatus)
                        EventTracker.showMessage(R.string.pay_error_str, activity)
                        activity.payHelper().reportFailure(
                            "\u652f\u4ed8\u5931\u8d25" + activity.errorSuffix,
                            activity.extras
                        )
                    }
                } catch (e: Exception) {
                    activity.payHelper().reportFailure(
                        "\u652f\u4ed8\u5931\u8d25\u5f02\u5e38" + e.message,
                        activity.extras
                    )
                    e.printStackTrace()
                }
                return true
            }
        }
    }
}
