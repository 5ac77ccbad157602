/*
 * Stores and reads app settings in the private "app_prefs" SharedPreferences, fetched through
 * AppContextHolder on every access. put picks a typed setter from the value's runtime type, and
 * the getters read back with a default.
 */
package com.velverio.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. Writers pass the value first and the key second.
 */
object PrefsUtil {

    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): PrefsUtil = this

    @JvmStatic
    fun put(value: Any, key: String) {
        val editor = prefs.edit()
        // Types without their own setter fall back to toString, so a Double 1.5 is stored as the
        // string "1.5" and must be read back with getString.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply changes the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    @JvmStatic
    fun putString(value: String, key: String) = put(value, key)

    @JvmStatic
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    /**
     * Unlike getString and getBoolean, this getter takes the default first.
     */
    fun getInt(default: Int, key: String): Int = prefs.getInt(key, default)
}
