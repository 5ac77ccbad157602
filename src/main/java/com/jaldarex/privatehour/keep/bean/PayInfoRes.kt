/*
 * Holds a nullable wayCode and payUrl, each null unless given.
 */
package com.jaldarex.privatehour.keep.bean

data class PayInfoRes(
    val wayCode: String? = null,
    val payUrl: String? = null
) {
}
