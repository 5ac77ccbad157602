/*
 * Returns the activity's own ViewModelStore on each call, so view models resolved through it are
 * scoped to that activity.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubPayStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore

}
