package com.jaldarex.jinshida_sdk.ad

/**
 * A wait for an ad answer that the startup page shows while its config loads; dismiss ends it.
 */
abstract class AdDialog {
    /**
     * Ends the wait. What gets reported is left to the subclass.
     */
    abstract fun dismiss()
}
