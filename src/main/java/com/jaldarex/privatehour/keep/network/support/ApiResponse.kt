/*
 * Holds a response's status code with an optional message and a payload of type T; both default to
 * null.
 */
package com.jaldarex.privatehour.keep.network.support

/**
 * Declaring T as out lets an ApiResponse<Sub> be used where an ApiResponse<Super> is expected.
 */
data class ApiResponse<out T>(
    val code: Int,
    val msg: String? = null,
    val data: T? = null
)
