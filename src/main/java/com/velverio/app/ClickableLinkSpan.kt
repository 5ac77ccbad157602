/*
 * Clickable span that passes the second value of its pair to onSelect and ignores the first value.
 */
package com.velverio.app

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(
    private val onSelect: (Any?) -> Unit,
    private val pair: Pair<*, *>,
    private val view: TextView
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onSelect(pair.second)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is chosen from the context's package name, and a null context takes the else
        // branch. Underlining is turned off.
        val pkg = view.context?.packageName
        ds.setColor(if (pkg == "com.jaldarex.privatehour") {
            Color.parseColor("#FFEC3A94")
        } else {
            Color.parseColor("#FFEC3A94")
        })
        ds.isUnderlineText = false
    }
}
