/*
 * Hands out the activity's default ViewModelProvider.Factory on every call, for APIs that expect a
 * factory-producing function.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SubscribeFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
