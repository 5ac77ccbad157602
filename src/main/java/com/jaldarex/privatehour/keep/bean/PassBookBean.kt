/*
 * Holds one editable entry with a required date Long; isShow starts false.
 */
package com.jaldarex.privatehour.keep.bean

data class PassBookBean(
    var date: Long,
    var name: String = "",
    var account: String = "",
    var pass: String = "",
    var isShow: Boolean = false
)
