/*
 * Keeps the app's remotely delivered settings (paid-open, SKU, style, ad-id style, entry flow,
 * reward auto, feedback, pay way and ad control) in private fields, in preferences and, for all
 * but the ad-id style, in bundled raw JSON defaults. Most getters decode lazily: the first call
 * reads the preference string, which falls back to the raw resource when the key is absent, and
 * caches the bean so later calls skip decoding. fetchConfig requests every config name in one
 * call, replaces both the cached field and the stored string for each non-empty entry, then stores
 * channel, campaign and user id and updates the VIP and tab flags. VIP, organic-channel, tab and
 * discount-dialog state are exposed as LiveData.
 */
package com.velverio.utils

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.AppConstants
import com.google.gson.Gson
import com.jaldarex.jinshida_sdk.ad.AdDialog
import com.jaldarex.privatehour.comman.R
import com.jaldarex.privatehour.keep.bean.AdStyleBean
import com.jaldarex.privatehour.keep.bean.ConfigBean
import com.jaldarex.privatehour.keep.bean.EnterProcessBean
import com.jaldarex.privatehour.keep.bean.FeedBackBean
import com.jaldarex.privatehour.keep.bean.InterstitialAdBean
import com.jaldarex.privatehour.keep.bean.PaidOpenBean
import com.jaldarex.privatehour.keep.bean.PaidSkuBean
import com.jaldarex.privatehour.keep.bean.PaidStyleBean
import com.jaldarex.privatehour.keep.bean.ParamConfig
import com.jaldarex.privatehour.keep.bean.ParamReportLog
import com.jaldarex.privatehour.keep.bean.PayWayBean
import com.jaldarex.privatehour.keep.bean.RewardAutoAbBean
import com.zz.velverio.utils.fetchConfigWithRetries
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.json.JSONObject

object RemoteConfigManager {
    /**
     * Seeded from the stored VIP flag when the object is first touched; setVip and checkVipState
     * update it afterwards.
     */
    private val vipLiveData = MutableLiveData(isVip())
    /**
     * Public name for the same LiveData instance, so observers and setVip share one value.
     */
    val vipLiveDataAlias: MutableLiveData<Boolean> = vipLiveData

    var cachedFlag: Boolean? = null

    /**
     * Null means not loaded yet; filled either by getPaidOpenBean or by fetchConfig's paid-open
     * branch.
     */
    private var paidOpenBean: PaidOpenBean? = null

    /**
     * The string stored under config_paid_open is preferred, and json_open is passed as the
     * getString default for when the key is absent. If decoding throws, json_open is decoded
     * directly instead. A decode that yields null still reaches the non-null assertion and throws
     * there.
     */
    fun getPaidOpenBean(): PaidOpenBean {
        if (paidOpenBean == null) {
            try {
                paidOpenBean = Json.decodeFromString(
                    PaidOpenBean.serializer().nullable,
                    PrefsUtil.getString(
                        "config_paid_open",
                        ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_open)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Only the bundled resource is read here, so a malformed stored string does not
                // block loading.
                paidOpenBean = Json.decodeFromString(
                    PaidOpenBean.serializer().nullable,
                    ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_open)
                )
            }
        }
        return paidOpenBean!!
    }

    private var paidSkuBean: PaidSkuBean? = null

    /**
     * Same scheme as getPaidOpenBean, using key config_paid_sku and resource json_sku.
     */
    fun getPaidSkuBean(): PaidSkuBean {
        if (paidSkuBean == null) {
            try {
                paidSkuBean = Json.decodeFromString(
                    PaidSkuBean.serializer().nullable,
                    PrefsUtil.getString(
                        "config_paid_sku",
                        ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_sku)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                paidSkuBean = Json.decodeFromString(
                    PaidSkuBean.serializer().nullable,
                    ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_sku)
                )
            }
        }
        return paidSkuBean!!
    }

    private var paidStyleBean: PaidStyleBean? = null

    /**
     * Same scheme as getPaidOpenBean, using key config_paid_style and resource json_style.
     */
    fun getPaidStyleBean(): PaidStyleBean {
        if (paidStyleBean == null) {
            try {
                paidStyleBean = Json.decodeFromString(
                    PaidStyleBean.serializer().nullable,
                    PrefsUtil.getString(
                        "config_paid_style",
                        ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_style)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                paidStyleBean = Json.decodeFromString(
                    PaidStyleBean.serializer().nullable,
                    ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_style)
                )
            }
        }
        return paidStyleBean!!
    }

    private var enterProcessBean: EnterProcessBean? = null

    /**
     * Reads config_enter_process with json_enter_process as the default. Unlike the paid getters
     * there is no try here, so a decode error reaches the caller and the cache stays null.
     */
    fun getEnterProcessBean(): EnterProcessBean? {
        if (enterProcessBean == null) {
            val json = PrefsUtil.getString(
                "config_enter_process",
                ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_enter_process)
            )
            enterProcessBean =
                Json.decodeFromString(EnterProcessBean.serializer(), json)
        }
        return enterProcessBean
    }

    private var rewardAutoAbBean: RewardAutoAbBean? = null

    /**
     * Same lazy scheme as getEnterProcessBean, with key config_reward_auto_ab and resource
     * json_video_auto; decode errors are not caught.
     */
    fun getRewardAutoAbBean(): RewardAutoAbBean? {
        if (rewardAutoAbBean == null) {
            val json = PrefsUtil.getString(
                "config_reward_auto_ab",
                ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_video_auto)
            )
            rewardAutoAbBean =
                Json.decodeFromString(RewardAutoAbBean.serializer(), json)
        }
        return rewardAutoAbBean
    }

    private var adStyleBean: AdStyleBean? = null

    /**
     * Has no bundled default, so this stays null until fetchConfig has stored an ad-id style. When
     * decoding fails the exception is logged and null is returned; since null is not cached, each
     * later call reads preferences again.
     */
    fun getAdStyleBean(): AdStyleBean? {
        if (adStyleBean == null) {
            try {
                val json = PrefsUtil.getString(
                    "config_ad_id_style",
                    ""
                )
                adStyleBean =
                    Json.decodeFromString(AdStyleBean.serializer().nullable, json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adStyleBean
    }

    fun hasRewardAdId(): Boolean {
        // True only when the ad_id collection is non-empty and its first element has a non-empty
        // reward value. For example, a first element with reward "" gives length 0 and returns
        // false, as does a missing ad_id.
        return !getAdStyleBean()?.ad_id.isNullOrEmpty()
                && (getAdStyleBean()?.ad_id?.get(0)?.reward?.length ?: 0) > 0
    }

    /**
     * Memoizes only true; while false, every isConfigSaved call reads preferences again.
     */
    private var configSaved = false

    fun isConfigSaved(): Boolean {
        if (!configSaved) {
            configSaved = PrefsUtil.getBoolean("config_save", false)
        }
        return configSaved
    }

    /**
     * Used only for the initial value of vipLiveData; later reads go through the LiveData.
     */
    private fun isVip(): Boolean {
        return PrefsUtil.getBoolean("config_is_vip", false)
    }

    private var feedBackBean: FeedBackBean? = null

    /**
     * Decodes with ConfigJsonUtils.fromJson rather than kotlinx, reading KEY_CONFIG_FEEDBACK with
     * json_feedback as the default when the key is absent.
     */
    fun getFeedBackBean(): FeedBackBean? {
        if (feedBackBean == null) {
            val json = PrefsUtil.getString(
                "KEY_CONFIG_FEEDBACK",
                ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_feedback)
            )
            this.feedBackBean = ConfigJsonUtils.fromJson(FeedBackBean::class.java, json)
        }
        return this.feedBackBean
    }

    /**
     * Public, so other code may assign or clear it; clearing it makes the next getPaidProduct call
     * read preferences again.
     */
    var paidProductCache: PaidSkuBean.Product? = null
    /**
     * If fromJson returns null without throwing, the bundled fallback is not used and null is
     * returned; the cache then stays null and the next call repeats the read.
     */
    fun getPaidProduct(): PaidSkuBean.Product? {
        if (paidProductCache == null) {
            // Reads the product saved under "KEY_SAVE_PAY_SUCCESS_PRODUCT"; if parsing throws, the
            // first product of the bundled SKU JSON is used instead.
            paidProductCache = try {
                ConfigJsonUtils.fromJson(
                    PaidSkuBean.Product::class.java,
                    PrefsUtil.getString(
                        "KEY_SAVE_PAY_SUCCESS_PRODUCT",
                        ""
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ConfigJsonUtils.fromJson(
                    PaidSkuBean::class.java,
                    ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_sku),
                )?.products?.firstOrNull()
            }
        }
        return paidProductCache
    }

    var paidSubConfigCache: PaidStyleBean.SubConfig? = null
    /**
     * Behaves like getPaidProduct: a null result without an exception is returned as is and
     * retried on the next call.
     */
    fun getPaidSubConfig(): PaidStyleBean.SubConfig? {
        if (paidSubConfigCache == null) {
            // Same pattern as getPaidProduct, falling back to the first style of the bundled
            // style JSON.
            paidSubConfigCache = try {
                ConfigJsonUtils.fromJson(
                    PaidStyleBean.SubConfig::class.java,
                    PrefsUtil.getString(
                        "KEY_SAVE_PAY_SUCCESS_SUB_CONFIG",
                        ""
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ConfigJsonUtils.fromJson(
                    PaidStyleBean::class.java,
                    ConfigJsonUtils.readRawJson(AppContextHolder.getContext(), R.raw.json_style)
                )?.sub_config?.firstOrNull()
            }
        }
        return paidSubConfigCache
    }

    /**
     * Written only inside fetchConfig's all_paid_way branch.
     */
    private var payWayBean: PayWayBean? = null

    /**
     * Holds the last launched job so startAdDialogJob can cancel it before launching another.
     */
    private var adDialogJob: Job? = null

    /**
     * Writes the preference and posts only when the value differs from the current LiveData value.
     * postValue applies on the main thread later, so value may still show the old state right
     * after this returns.
     */
    fun setVip(vip: Boolean) {
        val liveData = vipLiveDataAlias
        if (liveData.value != vip) {
            PrefsUtil.put(
                vip,
                "config_is_vip"
            )
            liveData.postValue(vip)
        }
    }

    fun startAdDialogJob(adDialog: AdDialog) {
        // cancel the previous job before starting a new one
        adDialogJob?.cancel(null)
        // The config is fetched, with retries, before the dialog is dismissed.
        adDialogJob = AppContextHolder.scope.launch {
            fetchConfigWithRetries { adDialog.dismiss() }
        }
    }

    /**
     * Posted true each time fetchConfig saves an ad-id style entry; nothing in this object sets it
     * back to false.
     */
    val discountDialogLiveData = MutableLiveData(false)

    /**
     * True only when the stored dialog flag is set and sub_style lies in 1..7 inclusive. For
     * example, sub_style 7 gives true, while 8 or a null subConfig gives false.
     */
    fun isDiscountStyle(subConfig: PaidStyleBean.SubConfig?): Boolean {
        return PrefsUtil.getBoolean(
            "KEY_SAVA_SHOWED_GET_DISCOUNT_DIALOG",
            false
        ) && subConfig?.sub_style in 1..7
    }

    /**
     * Ensures the request_fail log is sent at most once per process, however many fetches fail.
     */
    private var requestFailed = false

    /**
     * The sync flag lets an organic channel be stored and forces a true result whenever a response
     * arrives. Example: channel "Organic" with sync false leaves config_channel untouched and
     * returns false; with sync true it is stored, organic is posted true, and the result is true.
     * A failed request always returns false.
     */
    suspend fun fetchConfig(sync: Boolean): Boolean {
        if (isConfigSaved()) {
            PrefsUtil.getString("config_channel", "")
        }

        Log.d("DEBUG_SLOT", "getConfig start request")
        var success = false
        // The comma-separated list names every entry handled by the when below, so adding a config
        // means extending both.
        val name =
            AppConstants.paidOpenConfigId +
                    "," + AppConstants.paidSkuConfigId +
                    "," + AppConstants.paidStyleConfigId +
                    "," + AppConstants.adIdStyleConfigId +
                    ",all_ad_control" +
                    ",all_enter_process" +
                    ",all_reward_auto_ab" +
                    ",all_feedbeek" +
                    ",all_paid_way"
        // Requests the extendJson values used after the entry loop: channel, user id, campaign and
        // the VIP and tab tags.
        val fields = "appUser.channel,appUser.userId,appUser.campaign,userVipTag,userShowXspTag"
        // An exception from the repository is treated the same as a null response.
        val config: ConfigBean? = try {
            AppContextHolder.repository.getConfig(
                ParamConfig(
                    name,
                    fields
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (config != null) {
            Log.d("DEBUG_SLOT", "getConfig success")
            //所有的配置项
            config.configBeans.forEach {
                // Empty or "{}" entries are skipped. Any other entry sets success, even if its
                // parsing below fails.
                if (it.jsonContent.isNotEmpty() && it.jsonContent != "{}") {
                    success = true
                    Log.d("DEBUG_SLOT", "save success:" + it.jsonContent)
                    // Each branch parses with Gson, replaces the in-memory cache and stores the
                    // bean re-encoded with kotlinx under the key its getter reads, so the next
                    // launch uses it without a network call. The try blocks keep one bad entry
                    // from stopping the rest.
                    when (it.id) {
                        AppConstants.paidOpenConfigId -> {
                            try {
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success PAID_OPEN保存了:" + it.jsonContent
                                )
                                val bean: PaidOpenBean = Gson().fromJson(
                                    it.jsonContent,
                                    PaidOpenBean::class.java
                                )
                                paidOpenBean = bean
                                PrefsUtil.put(
                                    Json.encodeToString(
                                        PaidOpenBean.serializer(),
                                        bean
                                    ),
                                    "config_paid_open"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        AppConstants.paidSkuConfigId -> {
                            try {
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success PAID_SKU保存了:" + it.jsonContent
                                )
                                val bean: PaidSkuBean = Gson().fromJson(
                                    it.jsonContent,
                                    PaidSkuBean::class.java
                                )
                                paidSkuBean = bean
                                PrefsUtil.put(
                                    Json.encodeToString(
                                        PaidSkuBean.serializer(),
                                        bean
                                    ),
                                    "config_paid_sku"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        AppConstants.paidStyleConfigId -> {
                            try {
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success PAID_STYLE保存了:" + it.jsonContent
                                )
                                val bean: PaidStyleBean =
                                    Gson().fromJson(
                                        it.jsonContent,
                                        PaidStyleBean::class.java
                                    )
                                paidStyleBean = bean
                                PrefsUtil.put(
                                    Json.encodeToString(
                                        PaidStyleBean.serializer(),
                                        bean
                                    ),
                                    "config_paid_style"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "all_enter_process" -> {
                            try {
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success ENTER_PROCESS保存了:" + it.jsonContent
                                )
                                // When Gson yields null, return@forEach skips this entry before
                                // the assignment, so the earlier cached bean and stored string are
                                // kept.
                                enterProcessBean =
                                    Gson().fromJson(it.jsonContent, EnterProcessBean::class.java) ?: return@forEach
                                PrefsUtil.put(
                                    Json.encodeToString(
                                        EnterProcessBean.serializer().nullable,
                                        enterProcessBean
                                    ),
                                    "config_enter_process"
                                )
                                JSONObject(mapOf("enterpage_ab" to getEnterProcessBean()?.enterpage_ab))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "all_reward_auto_ab" -> {
                            try {
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success REWARD_AUTO_AB保存了:" + it.jsonContent
                                )
                                val bean =
                                    Gson().fromJson(it.jsonContent, RewardAutoAbBean::class.java)
                                // A null parse leaves the previous cache and stored string
                                // unchanged.
                                if (bean != null) {
                                    rewardAutoAbBean = bean
                                    PrefsUtil.put(
                                        Json.encodeToString(
                                            RewardAutoAbBean.serializer(),
                                            bean
                                        ),
                                        "config_reward_auto_ab"
                                    )
                                }
                                JSONObject(mapOf("reward_auto_ab" to getRewardAutoAbBean()?.reward_auto_ab))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        AppConstants.adIdStyleConfigId -> {
                            try {
                                val bean = Gson().fromJson(it.jsonContent, AdStyleBean::class.java)
                                // Assigned even when Gson yields null, which is why the nullable
                                // serializer is used to store it.
                                adStyleBean = bean
                                PrefsUtil.put(
                                    Json.encodeToString(
                                        AdStyleBean.serializer().nullable,
                                        adStyleBean
                                    ),
                                    "config_ad_id_style"
                                )
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success AD_ID本次保存了:" + it.jsonContent
                                )
                                // The discount-dialog signal is raised after the ad-id style has
                                // been stored, so observers can read the new style.
                                discountDialogLiveData.postValue(true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "all_ad_control" -> {
                            try {
                                val bean: InterstitialAdBean = Gson().fromJson(
                                    it.jsonContent,
                                    InterstitialAdBean::class.java
                                )
                                // Kept in memory only; after a restart this is back to a default
                                // InterstitialAdBean until the next successful fetch.
                                interstitialAdBean = bean
                                Log.d(
                                    "DEBUG_SLOT",
                                    "save success ad_control本次保存了:" + it.jsonContent
                                )

                                JSONObject(mapOf("ad_control_ab" to interstitialAdBean.ad_control_ab))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "all_feedbeek" -> {
                            Log.d(
                                "DEBUG_SLOT",
                                "save success feedback:" + it.jsonContent
                            )
                            // Unlike the branches above there is no try here, so an exception from
                            // parsing or storing leaves fetchConfig.
                            feedBackBean =
                                ConfigJsonUtils.fromJson(FeedBackBean::class.java, it.jsonContent)
                            PrefsUtil.put(
                                ConfigJsonUtils.toJson(feedBackBean)
                                    ?: "", "KEY_CONFIG_FEEDBACK"
                            )
                            JSONObject(mapOf("feedback_ab" to getFeedBackBean()?.feedback_ab))
                        }

                        "all_paid_way" -> {
                            // Stored before the null check. When parsing yields null, the bean is
                            // reloaded from KEY_CONFIG_ALL_PAID_WAY, and json_all_pay_way is used
                            // only when that key has no value.
                            payWayBean = ConfigJsonUtils.fromJson(PayWayBean::class.java, it.jsonContent)
                            PrefsUtil.put(
                                ConfigJsonUtils.toJson(payWayBean) ?: "",
                                "KEY_CONFIG_ALL_PAID_WAY"
                            )
                            if (payWayBean == null) {
                                payWayBean = ConfigJsonUtils.fromJson(
                                    PayWayBean::class.java,
                                    PrefsUtil.getString(
                                        "KEY_CONFIG_ALL_PAID_WAY",
                                        ConfigJsonUtils.readRawJson(
                                            AppContextHolder.getContext(),
                                            R.raw.json_all_pay_way
                                        )
                                    )
                                )
                            }
                            JSONObject(mapOf("paid_way_ab" to payWayBean?.paid_way_ab))
                        }
                    }
                }
            }
            // Set once, and only after at least one non-empty entry has been seen; isConfigSaved
            // then stays true for later launches.
            if (!isConfigSaved() && success) {
                configSaved = true
                PrefsUtil.put(true, "config_save")
            }

            var channelSuccess = false
            // Example: channel "organic" with sync false is skipped, while a non-organic channel
            // is stored whatever sync is. An empty channel is never stored.
            if (config.extendJson.channel.isNotEmpty() &&
                (config.extendJson.channel.lowercase() != "organic" || sync)
            ) {
                Log.d(
                    "DEBUG_SLOT",
                    "save success channel:" + config.extendJson.channel
                )
                PrefsUtil.put(
                    config.extendJson.channel,
                    "config_channel"
                )
                // Compared in lower case, so "Organic" and "ORGANIC" both post true.
                organicLiveData.postValue(config.extendJson.channel.lowercase() == "organic")
                channelSuccess = true
                // Only the first non-empty campaign is kept; later responses do not overwrite a
                // stored one.
                if (PrefsUtil.getString("config_campaign", "").isEmpty() &&
                    config.extendJson.campaign.isNotEmpty()
                ) {
                    Log.d(
                        "DEBUG_SLOT",
                        "save success campaign:" + config.extendJson.campaign
                    )
                    PrefsUtil.put(
                        config.extendJson.campaign,
                        "config_campaign"
                    )
                }
            }

            JSONObject(
                mapOf(
                    "device_brand" to Build.BRAND
                )
            )

            // Sent on every successful response, even when the channel is empty and was not
            // stored.
            ConfigJsonUtils.reportLog(
                "request_success",
                mapOf(
                    "channel" to config.extendJson.channel,
                )
            )

            // As with campaign, the first non-empty user id is kept and later ones are ignored.
            if (PrefsUtil.getString("config_user_id", "")
                    .isEmpty() && config.extendJson.userId.isNotEmpty()
            ) {
                Log.d(
                    "DEBUG_SLOT",
                    "save success userId:" + config.extendJson.userId
                )
                PrefsUtil.put(
                    config.extendJson.userId,
                    "config_user_id"
                )
            }
            // Tag value 1 means true and any other value false. These run whether or not a channel
            // was stored.
            setVip(config.extendJson.userVipTag == 1)
            setShowXspTab(config.extendJson.userShowXspTag == 1)

            // When no channel was stored, true is still returned for sync callers.
            return channelSuccess || sync
        } else {
            Log.d("DEBUG_SLOT", "getConfig failed")
            if (!requestFailed) {
                requestFailed = true
                ConfigJsonUtils.reportLog("request_fail", mapOf("config_name" to name))
            }
        }
        return false
    }

    /**
     * Starts as a default instance so code that reads it before any fetch has a non-null value.
     */
    private var interstitialAdBean: InterstitialAdBean = InterstitialAdBean()

    /**
     * A null json is silently skipped. Exceptions from the API call are printed and not rethrown,
     * so callers never see a failure.
     */
    suspend fun sendLog(logTag: String, json: JSONObject?) {
        try {
            if (json != null) {
                AppContextHolder.repository.api.reportLog(ParamReportLog(logTag, json))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initial value comes from the stored channel; fetchConfig posts updates when it stores a new
     * channel.
     */
    val organicLiveData = MutableLiveData(isOrganic())

    /**
     * A missing or empty stored channel counts as organic. Otherwise the check ignores case:
     * "ORGANIC" gives true and any other channel gives false.
     */
    private fun isOrganic(): Boolean {
        var organic = true
        if (PrefsUtil.getString("config_channel", "").isNotEmpty()) {
            organic = PrefsUtil.getString("config_channel", "").lowercase() == "organic"
        }
        return organic
    }

    /**
     * Seeded from config_is_showxsptab; setShowXspTab keeps the preference and LiveData in step.
     */
    private val showXspTab =
        MutableLiveData(PrefsUtil.getBoolean("config_is_showxsptab", false))
    val showXspTabLiveData: MutableLiveData<Boolean> = showXspTab

    /**
     * Sends an empty config name, so only the VIP and tab tags are requested and no config entries
     * are processed. The random UUID pairs the start and end log lines of one call. A null
     * response leaves both flags unchanged, and exceptions are printed, not thrown.
     */
    suspend fun checkVipState() {
        val vip = vipLiveDataAlias
        try {
            val uuid = UUID.randomUUID()
            Log.d("DEBUG_SLOT", "start checkVipState: isVip: ${vip.value}, flag: $uuid")
            val config = AppContextHolder.repository.getConfig(
                ParamConfig(
                    "",
                    "userVipTag,userShowXspTag"
                )
            )
            if (config != null) {
                val isVip = config.extendJson.userVipTag == 1
                setVip(isVip)
                setShowXspTab(config.extendJson.userShowXspTag == 1)
            }
            Log.d("DEBUG_SLOT", "end checkVipState: isVip: ${vip.value}, flag: $uuid")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same change-only pattern as setVip: the preference is written and the value posted only when
     * it differs from the current LiveData value.
     */
    fun setShowXspTab(show: Boolean) {
        val liveData = showXspTabLiveData
        if (liveData.value != show) {
            PrefsUtil.put(
                show,
                "config_is_showxsptab"
            )
            liveData.postValue(show)
        }
    }

}
