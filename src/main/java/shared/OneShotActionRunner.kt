package shared

import android.annotation.SuppressLint
import android.app.Activity
import coil.network.PageAction

/** Runs its configured action once per start, while it is enabled and not paused. */
@SuppressLint("StaticFieldLeak")
object OneShotActionRunner {
    var activity: Activity? = null
    var config: PageAction? = null
    var retry = 0
    var paused = false
    var done = false
    var pending: PageAction? = null
    var enabled = false
    var attempts = 0

    fun start() {
        // Any of the three flags stops it; after one run done keeps later calls from doing
        // anything until it is reset.
        if (!enabled || paused || done) return
        attempts++
        config?.invoke()
        // Set even when config is null, so a run with no action still counts.
        done = true
    }
}
