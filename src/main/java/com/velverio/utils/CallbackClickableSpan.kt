/*
 * A clickable text span that runs the given action when tapped and draws its text in the given
 * color, always underlined.
 */
package com.velverio.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 点击span回调
 */
class CallbackClickableSpan(
    private val action: () -> Unit, private val color: Int
) : ClickableSpan() {

    val underline = true

    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = underline
    }
}
