/*
 * Exposes an activity's ViewModelStore as a no-argument function.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**  Returns the current [ViewModelStore] */
class UpdateInfoStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is read on each invocation, not captured at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
