package com.velverio.utils

import android.os.Handler
import android.os.Looper
import com.app.velverio.ui.mine.UploadCallbackAction
import com.app.velverio.ui.mine.UploadFailureResumer
import com.bumptech.glide.AppConstants
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Uploads local files to the server's file store (POST api/upload?key=name, the file as the body;
 * the answer's data is the file's address). Each running upload is kept under its local path, so
 * it can be cancelled.
 */
object CosUploader {

    private val client = OkHttpClient()

    /** The running uploads by local path. */
    val uploadTasks = ConcurrentHashMap<String, Call>()

    /** Uploads the file at path under key; the callbacks run on the main thread. */
    fun upload(key: String, path: String, onSuccess: (String) -> Any?, onFailure: () -> Any?) {
        // The address is joined by plain concatenation, so baseUrl must end with a slash. The key
        // is added as an encoded query parameter, and toHttpUrl throws on a malformed address.
        val url = (AppConstants.baseUrl + "api/upload").toHttpUrl().newBuilder().addQueryParameter("key", key).build()
        val call = client.newCall(Request.Builder().url(url).post(File(path).asRequestBody()).build())
        // A second upload of the same path replaces the first call in the map. The first call
        // keeps running.
        uploadTasks[path] = call
        val main = Handler(Looper.getMainLooper())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // In both outcomes the entry is removed before the callback is posted.
                uploadTasks.remove(path)
                main.post { onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                uploadTasks.remove(path)
                val address = response.use {
                    // A non-2xx status counts as failure, and so does any code other than 0. A
                    // missing code reads as -1.
                    val json = if (it.isSuccessful) JSONObject(it.body!!.string()) else null
                    if (json?.optInt("code", -1) == 0) json.optString("data") else null
                }
                main.post { if (address != null) onSuccess(address) else onFailure() }
            }
        })
    }

    /** Uploads the file at path under key and gives its address; cancelling the caller cancels the upload. */
    suspend fun upload(key: String, path: String): String = suspendCancellableCoroutine { continuation ->
        upload(key, path, UploadCallbackAction(continuation, 0), UploadFailureResumer(continuation))
        // The cancel handler is given the path, which is the key of this upload's call in
        // uploadTasks.
        continuation.invokeOnCancellation(UploadCallbackAction(path, 1))
    }
}
