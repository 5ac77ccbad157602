/*
 * Describes one order's store, entry and amount; only payResult is mutable, and it starts null.
 */
package com.jaldarex.privatehour.keep.bean

data class ParamOrderStr(
    val storeCode: String,
    val storeName: String,
    val entryId: Int,
    val amount: Double,
    var payResult: String? = null
)
