/*
 * Has the same fields as ApiResponse<String> without generics: a code, plus a message and string
 * data that are both optional.
 */
package com.jaldarex.privatehour.keep.network.support

data class StringResponse (
    val code: Int,
    val msg: String? = null,
    val data: String? = null
)
