/*
 * Holds a logo entry with a mutable selected flag, defaulting to id -1 with no name or resId.
 */
package com.jaldarex.privatehour.keep.bean

data class SelectLogoBean(
    val id: Int = -1,
    var isSelect: Boolean = false,
    var name: String? = null,
    var resId: Int? = null
)
