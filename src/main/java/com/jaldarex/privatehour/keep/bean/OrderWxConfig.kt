/*
 * Order data for one store entry; only payResult is mutable and defaults to null.
 */
package com.jaldarex.privatehour.keep.bean

data class OrderWxConfig(
    val storeCode: String,
    val storeName: String,
    val entryId: Int,
    val amount: Double,
    var payResult: String? = null
)
