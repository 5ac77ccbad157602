/*
 * Each method casts the constructor's target to the type it needs, so one instance serves only one
 * role. convert wraps a delegate converter's result in an Optional, and getDeviceId reads a
 * SharedPreferences fallback. put fills a JSONObject, and onResponse and onFailure resume a
 * coroutine Continuation. Calling a method whose type does not match the target fails with a cast
 * exception.
 */
package app.net

import android.content.SharedPreferences
import android.text.TextUtils

import org.json.JSONObject

import java.io.IOException
import java.util.Optional

import kotlin.coroutines.Continuation

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

import app.core.AppContext
import app.core.DeviceInfo

/**
 * 按构造时传入的目标对象使用：
 * 委托转换器（包装为 Optional）、协程 Continuation（请求回调）、
 * SharedPreferences（读取设备 ID）或 JSONObject（写入参数）
 */
class CoroutineCallback<T>(private var target: Any?) : Converter<ResponseBody, Optional<T>>,
    Callback<T> {

    /**
     * With no argument, the target is a new empty JSONObject, so the instance is ready for put.
     */
    constructor() : this(JSONObject())

    constructor(unused: Int) : this(null)

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Optional<T>? {
        // If the delegate returns null, the result is Optional.empty rather than null.
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((target as Converter<ResponseBody, T>).convert(value))
    }

    fun getDeviceId(): String? {
        val id = (AppContext.deviceInfo.value as DeviceInfo).deviceId()
        // An empty id or "0" counts as missing. The fallback is the stored "device_id", which
        // itself defaults to "0", so with neither set the result is "0".
        if (!TextUtils.isEmpty(id) && "0" != id) {
            return id
        }
        return (target as SharedPreferences).getString("device_id", "0")
    }

    fun put(key: String, value: Any?) {
        // Any exception from JSONObject.put is swallowed, and the caller gets no sign of it.
        try {
            (target as JSONObject).put(key, value)
        } catch (e: Exception) {
            // 写入失败时忽略
        }
    }

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as Continuation<T?>
        // Success means a 2xx raw status. The body may still be null, for example on a 204, and
        // the coroutine then resumes with null. Any other status resumes with an HttpException
        // that wraps the response.
        if (response.raw().isSuccessful){
            continuation.resumeWith(Result.success(response.body()))
        }else{
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(
        call: Call<T>,
        t: Throwable
    ) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as Continuation<T?>
        // Network or conversion errors are rethrown at the suspended call site.
        continuation.resumeWith(Result.failure(t))
    }
}
