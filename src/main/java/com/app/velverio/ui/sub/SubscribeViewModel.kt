package com.app.velverio.ui.sub

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.jaldarex.privatehour.keep.bean.PaidSkuBean.Product
import com.jaldarex.privatehour.keep.bean.PaidStyleBean.SubConfig
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.velverio.utils.ConfigJsonUtils
import com.velverio.utils.EventTracker
import com.velverio.utils.PayUtils
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager

/**
 * The pay pages' reports, their order of a plan, the record of a bought plan and the way out of a
 * page; one ViewModel for all seven pages.
 */
class SubscribeViewModel : ViewModel() {

    /**
     * product_id is null when no product is passed, and the event is still sent.
     */
    fun reportPayClick(entryId: Int, isSubscription: Boolean, subConfig: SubConfig?, product: Product?) =
        report("sub_pay_click", entryId, isSubscription, subConfig, mapOf("product_id" to product?.id))

    fun reportClose(entryId: Int, isSubscription: Boolean, subConfig: SubConfig?) =
        report("sub_close", entryId, isSubscription, subConfig)

    /**
     * vip is the live data's value at report time. It can be null before it is first set.
     */
    fun reportPayResult(entryId: Int, isSubscription: Boolean, subConfig: SubConfig?) =
        report("sub_pay_result", entryId, isSubscription, subConfig, mapOf("vip" to RemoteConfigManager.vipLiveDataAlias.value))

    /**
     * On a key clash the entry from more wins, because map plus keeps the right-hand value.
     */
    private fun report(event: String, entryId: Int, isSubscription: Boolean, subConfig: SubConfig?, more: Map<String, Any?> = emptyMap()) {
        val params = mapOf("entry_id" to entryId, "subscription" to isSubscription, "sub_style" to subConfig?.sub_style)
        EventTracker.trackEvent(event, params + more)
    }

    /** The order of the plan for the entry. */
    fun buildPayInfo(product: Product, entryId: Int = 0) = ParamOrderStr(product.storeCode, product.storeName, entryId, product.amount)

    /** Keeps the bought plan and its style for the pages that show them. */
    fun handlePaySuccess(activity: Activity, product: Product?, subConfig: SubConfig?) {
        // The in-memory caches are set first, then the same values are written under two prefs
        // keys.
        RemoteConfigManager.paidProductCache = product
        RemoteConfigManager.paidSubConfigCache = subConfig
        // When toJson gives null, an empty string is stored under the key instead.
        PrefsUtil.put(ConfigJsonUtils.toJson(product) ?: "", "KEY_SAVE_PAY_SUCCESS_PRODUCT")
        PrefsUtil.put(ConfigJsonUtils.toJson(subConfig) ?: "", "KEY_SAVE_PAY_SUCCESS_SUB_CONFIG")
        EventTracker.trackEvent("sub_pay_success", mapOf("page" to activity.localClassName, "product_id" to product?.id))
    }

    /**
     * Empties the caller's map in place.
     */
    fun resetExtras(extras: MutableMap<String, Any?>) = extras.clear()

    fun reportFailure(reason: String, extras: Map<String, Any?>) =
        EventTracker.trackEvent("sub_pay_fail", extras + ("reason" to reason))

    /** Leaves the page, unless stay, with the interceptor's feature; RESULT_OK when the user is VIP now. */
    fun exitPage(activity: Activity, interceptor: VipInterceptor?, stay: Boolean) {
        // VIP is read from the stored prefs flag. With no flag stored the default false gives
        // RESULT_CANCELED.
        val result = if (PrefsUtil.getBoolean("config_is_vip", false)) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // The feature name is null when there is no interceptor or no feature. The result is set
        // even when stay is true.
        activity.setResult(result, Intent().putExtra(PayUtils.EXTRA_FEATURE, interceptor?.feature?.name))
        if (!stay) activity.finish()
    }
}
