/*
 * Pairs a name with a mutable selection flag, false by default; toggling it changes equality.
 */
package com.jaldarex.privatehour.keep.bean

data class BucketBean(
    val name: String,
    var select: Boolean = false
)
