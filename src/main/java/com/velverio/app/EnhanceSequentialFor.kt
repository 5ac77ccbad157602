package com.velverio.app

import android.app.Application
import com.velverio.utils.AppContextHolder

/**
 * The application. initialize() runs the set-up that waits for the user's privacy consent.
 */
class EnhanceSequentialFor : Application() {

    companion object {
        /**
         * Set in onCreate. Reading appLazy before that throws, and once a read succeeds the lazy
         * keeps that instance.
         */
        private lateinit var instance: EnhanceSequentialFor

        /** The running application. */
        val appLazy: Lazy<EnhanceSequentialFor> = lazy { instance }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.init(this)
    }

    /**
     * Runs once the user has agreed to the privacy terms, before the config loads. The services
     * this app starts at that point (the device id, the ad SDK) start in their own steps of the
     * startup page, so nothing more waits here.
     */
    fun initialize() {
    }
}
