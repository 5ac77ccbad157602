/*
 * Immutable refund progress record; every field has a default: empty strings, and createTime 0.
 */
package com.jaldarex.privatehour.keep.bean

data class RefundOrderProgressData(
        val storeName: String = "",
        val payAmount: String = "",
        val issueType: String = "",
        val status: String = "",
        val createTime: Long = 0
)
