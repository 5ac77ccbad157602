/*
 * Builds the surprise packet window, whose timer is a CountdownAction made from this window, the
 * activity and a ParseInitFunction wrapping onOpen. show starts the timer and the delete button
 * cancels it. onCountdownFinished enables the watch button with the given action.
 */
package com.zz.velverio.ui.dialog

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.prompt.CountdownAction
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener
import com.zz.velverio.ui.home.ParseInitFunction

/**
 * The surprise packet window: its watch-video button counts down, then opens; a tap closes the
 * window and runs onOpen.
 */
class SurprisePacketDialog(activity: FragmentActivity, onOpen: () -> Unit) : EasyWindow<SurprisePacketDialog>(activity) {

    var timer: CountDownTimer? = CountdownAction(this, activity, ParseInitFunction(onOpen, 1), 1)

    init {
        setContentView(R.layout.dialog_surprise_packet)
        // The button stays disabled, with no listener, until onCountdownFinished runs.
        findViewById<View>(R.id.btnLookVideoOpen).isEnabled = false
        setOnClickListener(R.id.imageDelete, DialogClickListener(mode = 0) { timer?.cancel() })
    }

    override fun show(): SurprisePacketDialog {
        timer?.start()
        return super.show()
    }

    fun onCountdownFinished(activity: FragmentActivity?, action: () -> Any) {
        findViewById<View>(R.id.btnLookVideoOpen).isEnabled = true
        // Only the action runs on a tap, and its return value is ignored.
        setOnClickListener(R.id.btnLookVideoOpen, DialogClickListener(mode = 1) { action() })
    }
}
