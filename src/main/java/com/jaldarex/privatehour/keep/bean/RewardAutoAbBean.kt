/*
 * Serializable holder for reward_auto_ab and a mutable auto_switch flag that starts off.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

@Serializable
data class RewardAutoAbBean(
    var reward_auto_ab: String = "",
    var auto_switch: Boolean = false
)
