/*
 * Supplies CreationExtras for a view-model lookup. It uses the given producer's result when the
 * producer exists and returns non-null, and otherwise the activity's default creation extras.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubPayExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
