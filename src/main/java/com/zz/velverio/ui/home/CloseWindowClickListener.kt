package com.zz.velverio.ui.home

import android.view.View
import com.hjq.window.EasyWindow

/** A window button that only closes its window; kind tells the callers' buttons apart. */
class CloseWindowClickListener(val kind: Int) : EasyWindow.OnClickListener<View> {
    override fun onClick(easyWindow: EasyWindow<*>, view: View) {
        // Closing is the whole action, whatever kind is.
        easyWindow.cancel()
    }
}
