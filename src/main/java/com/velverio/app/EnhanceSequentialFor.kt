package com.velverio.app

import android.app.Application
import com.velverio.utils.AppContextHolder

/**
 * The application. initialize() runs the set-up that waits for the user's privacy consent.
 */
class EnhanceSequentialFor : Application() {

    companion object {
        private lateinit var instance: EnhanceSequentialFor

        /** The running application. */
        val appLazy: Lazy<EnhanceSequentialFor> = lazy { instance }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.init(this)
    }

    fun initialize() {
    }
}
