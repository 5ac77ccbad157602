/*
 * Interstitial ad settings held as strings, defaulting to "local" and "60".
 */
package com.jaldarex.privatehour.keep.bean

data class InterstitialAdBean(
    var ad_control_ab: String="local",
    var interstitial_time: String="60"
)
