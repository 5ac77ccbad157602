package testsupport

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds, for at most timeoutMs; true when it held. */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // idle() runs only the tasks already due and does not move the clock. The sleep lets other
        // threads post their results.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return true
        Thread.sleep(10)
    }
    // One last check, so a condition met during the final sleep still counts.
    return cond()
}

/** The backend replacement of this run, back to its own data. Call it before the app's first request. */
fun backend(): BackendServer = BackendServer.shared.also { it.reset() }

/** Lets ms of app time pass on the main looper, in small steps so that server answers land between them. */
fun runFor(ms: Long) {
    // ms is used in whole 50 ms steps. 120 runs for 100 ms, and anything under 50 runs nothing.
    repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(2)
    }
}
