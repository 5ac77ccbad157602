package com.velverio.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the resource-load page has finished, so that the startup page can go on.
 */
object ReadyStateHolder {
    val ready = MutableLiveData<Boolean>()
    /**
     * A read-only view of ready. It holds no value until one is set.
     */
    val readyLive: LiveData<Boolean> = ready
}
