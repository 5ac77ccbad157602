/*
 * Pairs the SDK init parameters with the app's version code and name.
 */
package app.ads

import com.bumptech.glide.AppConstants

data class SdkConfig internal constructor(
    var adInitConfig: SdkInitParams?=null,
    val appVersionCode: Int = AppConstants.versionCode,
    val appVersionName: String = AppConstants.versionName
)
