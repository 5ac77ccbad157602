/*
 * Supplies ViewModel creation extras, using the given producer or, when it is null, the activity's
 * defaults.
 */
package com.app.velverio.ui.sub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UpdateInfoExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
