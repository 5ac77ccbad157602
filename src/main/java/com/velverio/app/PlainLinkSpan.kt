/*
 * Clickable span that passes the second value of its pair to onSelect and draws the link in a
 * fixed colour with no underline.
 */
package com.velverio.app

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PlainLinkSpan(
    private val onSelect: (Any?) -> Unit,
    private val pair: Pair<*, *>
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onSelect(pair.second)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(Color.parseColor("#5F1AE5"))
        ds.isUnderlineText = false
    }
}
