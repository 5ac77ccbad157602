package testsupport

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds, for at most timeoutMs; true when it held. */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return true
        Thread.sleep(10)
    }
    return cond()
}

/** The backend replacement of this run, back to its own data. Call it before the app's first request. */
fun backend(): BackendServer = BackendServer.shared.also { it.reset() }
