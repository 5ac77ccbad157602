/*
 * Holds ad configuration for kotlinx.serialization: an app id plus a list of entries, each with
 * one id string per placement.
 */
package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

@Serializable
data class AdStyleBean(
    var app_id: String,
    var ad_id: List<AdIdItem>
) {
    /**
     * Each field has a default, so decoding tolerates missing keys here, unlike the required outer
     * fields.
     */
    @Serializable
    data class AdIdItem(
        var splash: String = "",
        var interstitial: String = "",
        var interstitial2: String = "",
        var interstitial3: String = "",
        var interstitial4: String = "",
        var interstitial5: String = "",
        var reward: String = "",
        var flow: String = ""
    )
}
