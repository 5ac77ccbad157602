/*
 * Serializable model of paid style settings: a style_ab string plus a list of SubConfig entries.
 * Every property has a default, so JSON keys missing on decode fall back to empty strings, empty
 * lists, zero or false.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 付费样式配置
 */
@Serializable
data class PaidStyleBean(
    var style_ab: String = "",
    var sub_config: List<SubConfig> =  listOf()// 样式列表
) {
    /**
     * One entry's settings, keyed in JSON by the property names themselves. The three SerialName
     * fields are read-only vals, and retain_sku alone is a MutableList.
     */
    @Serializable
    data class SubConfig(
        var entry_id:Int = 0,
        var sub_close: Int = 0,
        var sub_sku: List<Int> = mutableListOf(),
        var sub_style: Int = 0,
        var retain_switch: Boolean = false,
        var retain_sku: MutableList<Int> = mutableListOf(),
        var coupon_sku: List<Int> = listOf(),// 使用优惠券的商品id
        var switch: Boolean = false,
        @SerialName("ad_switch")
        val ad_switch: Boolean = false,
        @SerialName("vedio_url")
        val vedio_url: String = "",
        @SerialName("photo_url")
        val photo_url: String = ""
    )
}
