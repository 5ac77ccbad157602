package com.velverio.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.StringRes

/**
 * The app's event reporting and small view helpers of the tracked pages.
 */
object EventTracker {

    /** Reports the event and its parameters to the server's log. */
    fun trackEvent(event: String, params: Map<String, Any?>) {
        Log.d("EventTracker", "$event $params")
        // Null values are sent as the text "null".
        ConfigJsonUtils.reportLog(event, params.mapValues { it.value.toString() })
    }

    /**
     * Any value that is not a map sends the event with no parameters.
     */
    fun track(event: String, params: Any?) = trackEvent(event, (params as? Map<String, Any?>) ?: emptyMap())

    fun hide(view: View) = view.gone()

    fun show(view: View) = view.visible()

    /** The pay SDK's answer, resultStatus and memo; the memo of a failure goes to onFailure. */
    fun parsePayResult(answer: Any?, onFailure: (Any?) -> Unit): PayResult {
        val fields = answer as? Map<*, *> ?: emptyMap<String, String>()
        // A missing resultStatus gives a default PayResult.
        val result = fields["resultStatus"]?.let { PayResult(it.toString()) } ?: PayResult()
        // A missing memo is passed on as an empty string.
        if (!result.isSuccess) onFailure(fields["memo"]?.toString() ?: "")
        return result
    }

    fun showMessage(@StringRes message: Int, context: Context) = context.showToast(context.getString(message))
}
