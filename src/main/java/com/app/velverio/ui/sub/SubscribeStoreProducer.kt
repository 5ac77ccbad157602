/*
 * Gives back the activity's ViewModelStore on every call, so any view model fetched with it lives
 * in that activity's scope.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscribeStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore

}
