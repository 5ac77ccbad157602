/*
 * Holds one string and one flag, defaulting to empty and false.
 */
package com.jaldarex.privatehour.keep.bean

data class FeedBackBean(
    var feedback_ab: String = "",
    var real_name_switch: Boolean = false,
)
