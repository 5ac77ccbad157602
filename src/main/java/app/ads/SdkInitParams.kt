/*
 * Bundles the ad and app IDs, user ID and ad loaders used to initialise the ad SDK, with a fixed
 * 30-minute ad expiry and a 16-second request timeout. Equality and hashing are written by hand
 * over these fields.
 */
package app.ads

class SdkInitParams(
    val adAppId: String,
    val selfAppId: String,
    val userId: String,
    val adLoaders: List<AbstractTSdkAdLoader>
) {

    /** 广告过期时间 */
    private val adExpirationTime = 1000 * 60 * 30L

    /** 请求广告超时时间 */
    val timeOut = 16000L

    /**
     * Compares the IDs, user, loaders and timeout; the expiry is left out, but it is the same
     * constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkInitParams) return false
        return adAppId == other.adAppId &&
            selfAppId == other.selfAppId &&
            timeOut == other.timeOut &&
            userId == other.userId &&
            adLoaders == other.adLoaders
    }

    // Includes the fixed values enableUsingAppList=false, adGroup="" and isTest=false
    override fun hashCode(): Int {
        var result = adAppId.hashCode()
        result = 31 * result + selfAppId.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + "".hashCode()
        result = 31 * result + false.hashCode()
        // 1000 * 60 * 30 ms = 1,800,000 ms; this and timeOut are constants, so they add the same
        // amount to every hash.
        result = 31 * result + adExpirationTime.hashCode()
        result = 31 * result + timeOut.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + adLoaders.hashCode()
        return result
    }

    override fun toString(): String =
        "SdkInitParams(adAppId=$adAppId, selfAppId=$selfAppId, enableUsingAppList=false, adGroup=, isTest=false, adExpirationTime=$adExpirationTime, timeOut=$timeOut, userId=$userId, adLoaders=$adLoaders)"

}
