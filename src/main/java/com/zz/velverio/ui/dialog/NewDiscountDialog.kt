/*
 * Builds the discount window and starts its countdown timer on show. Only after onCountDownFinish
 * does the watch button become enabled and get its listener. The delete button cancels the timer.
 */
package com.zz.velverio.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.velverio.ui.sub.ActionCountDownTimer
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener

/**
 * The discount window: its watch-video button counts down, then opens; a tap closes the window and
 * runs onLook.
 */
class NewDiscountDialog(activity: FragmentActivity, private val onLook: (FragmentActivity) -> Unit) :
    EasyWindow<NewDiscountDialog>(activity) {

    private val countDownTimer = ActionCountDownTimer(this, activity, 2)

    init {
        setContentView(R.layout.dialog_new_discount)
        findViewById<View>(R.id.btnLook).isEnabled = false
        // Cancelling here stops the countdown when the window is closed before it ends.
        setOnClickListener(R.id.imageDelete, DialogClickListener(mode = 0) { countDownTimer.cancel() })
    }

    override fun show(): NewDiscountDialog {
        // The timer is started before the window is shown, on every call to show.
        countDownTimer.start()
        return super.show()
    }

    fun onCountDownFinish(activity: FragmentActivity) {
        // The button stays disabled, with no listener, until this runs.
        findViewById<View>(R.id.btnLook).isEnabled = true
        setOnClickListener(R.id.btnLook, DialogClickListener(mode = 1) { onLook(activity) })
    }
}
