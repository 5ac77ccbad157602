package com.velverio.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.bumptech.glide.AppConstants
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.jaldarex.privatehour.keep.network.ApiService
import com.jaldarex.privatehour.repo.RemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the application, the app-wide coroutine scope and the server repository, for code that
 * runs outside a page.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    /**
     * Set by init from the application's onCreate. getContext and getApp throw if called before
     * that.
     */
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getApp(): Application = app

    /** Work that outlives a page; it runs on the main thread unless it switches. */
    val scope: CoroutineScope = MainScope()

    /**
     * The repository is kept with the base address it was built for. When AppConstants.baseUrl
     * changes, the next access builds and caches a new one.
     */
    private var repositoryAt: Pair<String, RemoteRepository>? = null

    /** The repository of the server that the base-address setting names now. */
    val repository: RemoteRepository
        get() = repositoryAt?.takeIf { it.first == AppConstants.baseUrl }?.second
            ?: createRepository(AppConstants.baseUrl).also { repositoryAt = AppConstants.baseUrl to it }

    private fun createRepository(baseUrl: String): RemoteRepository {
        // A JSONObject is written as its parsed JSON tree, not as the object's own fields.
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(JSONObject::class.java, JsonSerializer<JSONObject> { src, _, _ ->
                JsonParser.parseString(src.toString())
            })
            .create()
        // Retrofit rejects a base address that does not end with a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return RemoteRepository(retrofit.create(ApiService::class.java))
    }

    /** The server's video lists. */
    val videoRepository: RemoteRepository get() = repository
}
