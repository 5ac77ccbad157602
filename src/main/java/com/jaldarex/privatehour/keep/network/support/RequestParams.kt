package com.jaldarex.privatehour.keep.network.support

import android.os.Build
import com.bumptech.glide.AppConstants

/**
 * Request payload; vc and vn come from AppConstants, and platformVc, deviceBrand and deviceModel from
 * Build, all read at construction. androidId alone is var, so it can be set afterwards.
 */
data class RequestParams (
    val appId: String = "",
    val trustId: String? = null,
    val campaign: String? = null,
    val channel: String? = null,
    val country: String? = null,
    val platformId: String? = null,
    val unionId: String? = null,
    val currentTime: Long = 0L,
    val token: String? = null,
    val bdDid: String? = null,
    val packageName: String? = null,
    var androidId: String = "",
    val vc: Int = AppConstants.versionCode,
    val vn: String = AppConstants.versionName,
    val platformVc: Int = Build.VERSION.SDK_INT,
    val platform: Int = 0,
    val deviceBrand: String = Build.BRAND,
    val deviceModel: String = Build.MODEL,
    val bd_vid: String = "",
    val oaid: String = ""
)
