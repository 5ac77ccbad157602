/*
 * Holds kotlinx-serializable lists of products and coupon products plus a string; every field has
 * a default, so decoding tolerates missing keys.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

@Serializable
data class PaidSkuBean(
    var products: MutableList<Product> = mutableListOf(),
    var coupon_sku: List<Product> = emptyList(),
    var sku_ab: String = "",
){
    /**
     * tag is the only nullable field, so it alone can decode an explicit null.
     */
    @Serializable
    data class Product(
        var amount: Double = 0.0,
        var cycle: Int = 0,
        var id: Int = 0,
        var storeCode: String = "",
        var storeName: String = "",
        var tag: Int? = 0,
        var originalPrice: Double = 0.0,
        var paySuccessData: Long = 0,
    )
}
