package imageloader

import android.util.Log

/** The debug log of the pay pages. */
object PayDebugLog {
    /**
     * Lets Java call PayDebugLog.d without INSTANCE; the tag matches the config retry logs.
     */
    @JvmStatic
    fun d(message: String) = Log.d("DEBUG_SLOT", message)
}
