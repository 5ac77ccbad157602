package com.velverio.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Holds the application for code that runs outside a page.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getApp(): Application = app
}
