/*
 * Pairs a paid_way_ab string with a numeric paid_way_id, which defaults to 1.
 */
package com.jaldarex.privatehour.keep.bean

data class PayWayBean(
    val paid_way_ab: String = "",
    val paid_way_id: Int = 1,
)
