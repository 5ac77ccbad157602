package com.jaldarex.privatehour.keep.bean

/**
 * 购买类别
 */
data class BuyBean(var channel: String)
