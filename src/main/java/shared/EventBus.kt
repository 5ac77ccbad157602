package shared

import android.annotation.SuppressLint
import android.app.Activity
import coil.network.e

/** Runs its configured action once per start, while it is enabled and not paused. */
@SuppressLint("StaticFieldLeak")
object EventBus {
    var activity: Activity? = null
    var config: e? = null
    var retry = 0
    var paused = false
    var done = false
    var pending: e? = null
    var enabled = false
    var attempts = 0

    fun start() {
        if (!enabled || paused || done) return
        attempts++
        config?.invoke()
        done = true
    }
}
