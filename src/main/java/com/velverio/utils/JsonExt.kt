package com.velverio.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/** This JSON text as a T, or null when it is null or no T. */
inline fun <reified T> String?.parseJson(): T? = try {
    // The reified T lets the anonymous TypeToken carry generic arguments such as List<X> to Gson.
    this?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }
} catch (e: JsonParseException) {
    null
}
