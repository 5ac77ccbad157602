package app.ads

data class SdkConfig internal constructor(
    var adInitConfig: SdkInitParams?=null,
    val appVersionCode: Int = 1,
    val appVersionName: String = "1.0.0"
) {

    override fun toString(): String =
        "SdkConfig(adInitConfig=$adInitConfig, appVersionCode=$appVersionCode, appVersionName=$appVersionName)"
}
