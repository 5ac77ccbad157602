/*
 * Exposes an activity's default ViewModel factory as a no-argument function.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**  Provides the ViewModelProvider.Factory associated with this Activity. */
class UpdateInfoFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call, so nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
