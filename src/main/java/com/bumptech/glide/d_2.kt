package com.bumptech.glide

import app.ads.SdkConfig
import com.jaldarex.jinshida_sdk.ad.AdManager
import com.jaldarex.privatehour.comman.R
import com.velverio.utils.AppContextHolder

/**
 * The app's constants: its version, the server it talks to, the addresses of its agreement pages
 * and the ids of its remote config entries.
 */
object d_2 {
    /** Version code and name. */
    const val d = 1
    const val e = "1.0.0"

    /**
     * The server's base address: the system property privatehour.base_url when set, else the
     * base_url setting.
     */
    val baseUrl: String
        get() = System.getProperty("privatehour.base_url")
            ?: AppContextHolder.getContext().getString(R.string.base_url)

    /** User agreement, privacy policy and member agreement pages. */
    val k: String get() = baseUrl + "h5/user_agreement.html"
    val l: String get() = baseUrl + "h5/privacy_policy.html"
    val m: String get() = baseUrl + "h5/member_agreement.html"

    /** Remote config ids: paywall switch, plans, paywall styles and ad ids. */
    const val n = "all_paid_open"
    const val o = "all_paid_sku"
    const val p = "all_paid_style"
    const val q = "all_ad_id_style"

    /** The ad SDK's settings: its init params, once the app starts it, and the app's version. */
    val b_3 = SdkConfig(appVersionCode = d, appVersionName = e)

    /** The ad manager, made when the ad SDK starts. */
    var c_3: AdManager? = null

    /** The app's own id, handed to the ad SDK beside the ad app id. */
    const val f = "com.jaldarex.privatehour"
}
