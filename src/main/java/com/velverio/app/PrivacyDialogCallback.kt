/*
 * Handles two steps of the startup page's consent flow. As an activity-result callback, it sends
 * non-VIP users through an AdManager ad of type 2 before the main page and sends everyone else
 * straight to openMain. As a window click listener, mode 1 records privacy agreement, sets up the
 * OAID helper and caches an OAID when the device supports one. It then initialises the app object
 * and starts config loading. Any other mode closes the window and finishes every activity in the
 * task.
 */
package com.velverio.app

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.OaidResultCallback
import com.bumptech.glide.AppConstants
import com.hjq.window.EasyWindow
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import app.net.OaidFactory
import oaid.OaidInitializer
import oaid.OaidStore

class PrivacyDialogCallback(
    private val activity: AuthPropertyServerTypePurgeDecoder,
    private val mode: Int
) : ActivityResultCallback<ActivityResult>, EasyWindow.OnClickListener<View> {

    override fun onActivityResult(result: ActivityResult) {
        // Only an explicit false counts as non-VIP. A null VIP value opens the main page directly,
        // and so does a missing AdManager.
        if (RemoteConfigManager.vipLiveDataAlias.value == false) {
            val adManager = AppConstants.adManager
            if (adManager != null) {
                adManager.showAd(2, null, AdShowCallback(activity, 1))
            } else {
                activity.openMain()
            }
        } else {
            activity.openMain()
        }
    }

    override fun onClick(easyWindow: EasyWindow<*>, view: View) {
        when (mode) {
            1 -> {
                easyWindow.cancel()
                PrefsUtil.put(true, "KEY_PRIVACY_AGREE")
                val appLazy = EnhanceSequentialFor.appLazy
                val context = appLazy.value
                // Initialise the OAID helper only once
                if (!OaidStore.initialized) {
                    // The check is repeated inside the lock because another thread may finish
                    // initialisation between the first check and taking the lock.
                    synchronized(OaidStore::class.java) {
                        if (!OaidStore.initialized) {
                            OaidInitializer.initialize(context)
                            OaidStore.initialized = true
                        }
                    }
                }
                val cachedOaid = PrefsUtil.getString("key_oaid", "")
                // A cached non-empty OAID skips the whole lookup.
                if (cachedOaid.isEmpty()) {
                    val client = OaidFactory.getClient(context)
                    if (client.isSupported()) {
                        if (TextUtils.isEmpty(OaidStore.oaid)) {
                            synchronized(OaidStore::class.java) {
                                if (TextUtils.isEmpty(OaidStore.oaid)) {
                                    OaidStore.oaid = OaidStore.provider.value ?: ""
                                    val oaidStr = OaidStore.oaid
                                    // When the provider gives nothing, an asynchronous request
                                    // starts with OaidResultCallback(21), and the value stored
                                    // below in that case is an empty string.
                                    if (oaidStr == null || oaidStr.isEmpty()) {
                                        val errorReport = OaidResultCallback(21)
                                        OaidFactory.getClient(context).requestOaid(errorReport)
                                    }
                                }
                            }
                        }
                        if (OaidStore.oaid == null) {
                            OaidStore.oaid = ""
                        }
                        val oaid = OaidStore.oaid
                        Log.i("TAP", "获取oaid=$oaid")
                        // An empty value leaves key_oaid empty, so the next agreement click
                        // repeats the lookup.
                        PrefsUtil.put(oaid.toString(), "key_oaid")
                    }
                }
                // The app object is initialised after the OAID step whether or not an OAID was
                // obtained, and config loading starts last.
                appLazy.value.initialize()
                activity.startConfigLoad()
            }

            else -> {
                easyWindow.cancel()
                activity.finishAffinity()
            }
        }
    }
}
