/*
 * Holds one string and five boolean flags.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty or false.
 */
@Serializable
data class EnterProcessBean(
    var enterpage_ab: String = "",
    var enterpage_switch: Boolean = false,
    var fail_paid_switch: Boolean = false,
    var reduce_paid_switch: Boolean = false,
    var reduce_ad_switch: Boolean = false,
    var surprise_ad_switch: Boolean = false,
)
