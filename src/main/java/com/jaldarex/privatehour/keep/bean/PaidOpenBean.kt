/*
 * Serializable flag holder; paid_switch defaults to true when it is missing from decoded input.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

@Serializable
data class PaidOpenBean(
    var paid_switch: Boolean = true
)
