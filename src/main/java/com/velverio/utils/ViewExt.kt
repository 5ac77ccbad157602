package com.velverio.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** A shown view is removed from the layout, any other is shown. */
fun View.goneOrVisible() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** A shown view is hidden and keeps its space, any other is shown. */
fun View.visiOrInvisi() {
    visibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Activity.toast(text: String) = showToast(text)

/**
 * Uses the system display density and rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25
 * + 0.5, which becomes 8 px.
 */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Reports the event with its parameters. */
fun trackEvent(event: String, params: Map<String, Any?>?) = EventTracker.trackEvent(event, params ?: emptyMap())

/**
 * The receiver string is the event name.
 */
fun String.recordBehavior(params: Map<String, Any?>?) = trackEvent(this, params)
