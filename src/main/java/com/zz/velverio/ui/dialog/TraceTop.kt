package com.zz.velverio.ui.dialog

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener

/**
 * The surprise packet window: timer counts its watch-video button down, then the button opens; a
 * tap closes the window and runs the action given at the end of the countdown.
 */
class TraceTop(activity: FragmentActivity) : EasyWindow<TraceTop>(activity) {

    var timer: CountDownTimer? = null

    init {
        setContentView(R.layout.dialog_surprise_packet)
        findViewById<View>(R.id.btnLookVideoOpen).isEnabled = false
        setOnClickListener(R.id.imageDelete, DialogClickListener(mode = 0) { timer?.cancel() })
    }

    override fun show(): TraceTop {
        timer?.start()
        return super.show()
    }

    fun onCountdownFinished(activity: FragmentActivity?, action: () -> Any) {
        findViewById<View>(R.id.btnLookVideoOpen).isEnabled = true
        setOnClickListener(R.id.btnLookVideoOpen, DialogClickListener(mode = 1) { action() })
    }
}
