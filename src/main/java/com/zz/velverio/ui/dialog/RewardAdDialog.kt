package com.zz.velverio.ui.dialog

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.app.velverio.ui.sub.ActionCountDownTimer
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener

/**
 * The window shown while an ad loads: it counts down in tv_countdown, then hands onReady the
 * config's auto-play switch.
 */
class RewardAdDialog(activity: FragmentActivity, onReady: (Boolean) -> Unit) :
    EasyWindow<RewardAdDialog>(activity) {

    /**
     * A null timer makes show() and the cancel button leave the countdown alone.
     */
    var countDownTimer: CountDownTimer? = ActionCountDownTimer(this, onReady, 1)

    init {
        setContentView(R.layout.dialog_reward_ad)
        // Cancelling here keeps the countdown from reaching onReady after the user backs out.
        setOnClickListener(R.id.cancel, DialogClickListener(mode = 0) { countDownTimer?.cancel() })
    }

    override fun show(): RewardAdDialog {
        countDownTimer?.start()
        return super.show()
    }
}
