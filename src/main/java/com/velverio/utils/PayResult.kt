/*
 * Wraps a result status string defaulting to "4000"; isSuccess holds only for "9000".
 */
package com.velverio.utils

data class PayResult(
    val resultStatus: String = "4000",
) {
    val isSuccess: Boolean get() = resultStatus == "9000"
}
