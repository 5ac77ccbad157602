package com.app.velverio.ui.sub

/** Holds a callback that DelayedActionRunnable runs later. */
open class CallbackHost {
    @JvmField
    var callback: (() -> Unit)? = null
}
