package com.bumptech.glide

import app.ads.SdkConfig
import com.jaldarex.jinshida_sdk.ad.AdManager
import com.jaldarex.privatehour.comman.R
import com.velverio.utils.AppContextHolder

/**
 * The app's constants: its version, the server it talks to, the addresses of its agreement pages
 * and the ids of its remote config entries.
 */
object AppConstants {
    /** Version code and name. */
    const val versionCode = 1
    /**
     * Handed to the ad SDK through sdkConfig, together with versionCode.
     */
    const val versionName = "1.0.0"

    /**
     * The server's base address: the system property privatehour.base_url when set, else the
     * base_url setting.
     */
    val baseUrl: String
        get() = System.getProperty("privatehour.base_url")
            ?: AppContextHolder.getContext().getString(R.string.base_url)

    /** User agreement, privacy policy and member agreement pages. */
    val userAgreementUrl: String get() = baseUrl + "h5/user_agreement.html"
    /**
     * These append paths directly, so baseUrl must end with a slash.
     */
    val privacyPolicyUrl: String get() = baseUrl + "h5/privacy_policy.html"
    val memberAgreementUrl: String get() = baseUrl + "h5/member_agreement.html"

    /** Remote config ids: paywall switch, plans, paywall styles and ad ids. */
    const val paidOpenConfigId = "all_paid_open"
    /**
     * The keys looked up in remote config. Renaming one breaks its lookup.
     */
    const val paidSkuConfigId = "all_paid_sku"
    const val paidStyleConfigId = "all_paid_style"
    const val adIdStyleConfigId = "all_ad_id_style"

    /** The ad SDK's settings: its init params, once the app starts it, and the app's version. */
    val sdkConfig = SdkConfig(appVersionCode = versionCode, appVersionName = versionName)

    /** The ad manager, made when the ad SDK starts. */
    var adManager: AdManager? = null

    /** The app's own id, handed to the ad SDK beside the ad app id. */
    const val applicationId = "com.jaldarex.privatehour"
}
