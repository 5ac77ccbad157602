package shared

import android.annotation.SuppressLint
import android.app.Activity
import coil.network.PageAction

/**
 * Runs the app's actions against the page that set itself as activity. load() marks the loader
 * ready, runs its configured action and then the callbacks kept for it.
 */
@SuppressLint("StaticFieldLeak")
object PageActionRunner {
    var activity: Activity? = null
    var config: PageAction? = null
    var ready = false
    val callbacks = mutableListOf<PageAction>()

    fun dispatch(action: PageAction) {
        action()
    }

    fun load() {
        // Set first, so code that checks ready during the callbacks sees the loader as ready.
        ready = true
        config?.let { dispatch(it) }
        callbacks.forEach { dispatch(it) }
        // Cleared after running, so each kept callback runs once.
        callbacks.clear()
    }
}
