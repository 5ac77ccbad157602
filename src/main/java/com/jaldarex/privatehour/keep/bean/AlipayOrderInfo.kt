/*
 * Wraps one order string; equality, hashing and copy all come from it.
 */
package com.jaldarex.privatehour.keep.bean

data class AlipayOrderInfo(val orderStr: String)
