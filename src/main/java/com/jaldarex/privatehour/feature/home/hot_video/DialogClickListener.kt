package com.jaldarex.privatehour.feature.home.hot_video

import android.view.View
import com.hjq.window.EasyWindow

/**
 * A window button that closes its window and then runs onResult; mode tells the caller's buttons
 * apart.
 */
class DialogClickListener(val mode: Int, val onResult: () -> Unit) : EasyWindow.OnClickListener<View> {
    override fun onClick(easyWindow: EasyWindow<*>, view: View) {
        // The window is cancelled before onResult runs, so onResult always runs with the window
        // already closed. mode is not read here.
        easyWindow.cancel()
        onResult()
    }
}
