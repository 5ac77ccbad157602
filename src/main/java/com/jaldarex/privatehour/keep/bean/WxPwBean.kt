/*
 * Holds one mutable orderStr value; data class equality compares only it.
 */
package com.jaldarex.privatehour.keep.bean

data class WxPwBean(var orderStr: String)
