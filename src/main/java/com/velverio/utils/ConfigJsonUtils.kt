package com.velverio.utils

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * JSON helpers of the remote config: the bundled files, Gson conversions and log reports.
 */
object ConfigJsonUtils {
    private val gson = Gson()

    fun readRawJson(context: Context, rawId: Int): String =
        context.resources.openRawResource(rawId).bufferedReader().use { it.readText() }

    /**
     * A null or empty json gives null.
     */
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    /**
     * A null value gives null rather than the text "null".
     */
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /** Sends the event with its parameters to the server's log, off the caller's thread. */
    fun reportLog(event: String, params: Map<String, String>) {
        // This is launched on the app-wide scope, so the send outlives the calling page.
        AppContextHolder.scope.launch {
            RemoteConfigManager.sendLog(event, JSONObject(params))
        }
    }
}
