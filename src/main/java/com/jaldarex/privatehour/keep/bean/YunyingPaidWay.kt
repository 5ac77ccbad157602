/*
 * Pairs mutable show_type and paid_way strings; both are required and non-null.
 */
package com.jaldarex.privatehour.keep.bean

data class YunyingPaidWay(var show_type: String, var paid_way: String)
