/*
 * Runs one of three per-second countdowns chosen by mode, with onTick refreshing a label and
 * onFinish ending the flow. Mode 0 shows a limited-time discount on a page and hides it at the
 * end. Mode 1 counts on a reward ad dialog, then calls a Boolean callback. Any other mode counts
 * on a discount dialog's button and then passes an activity to that dialog. Each mode casts target
 * and data to fixed types, so the constructor arguments must match the mode.
 */
package com.app.velverio.ui.sub

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jaldarex.privatehour.R
import com.hjq.window.EasyWindow
import com.zz.velverio.ui.dialog.RewardAdDialog
import com.zz.velverio.ui.dialog.NewDiscountDialog
import com.velverio.utils.EventTracker
import com.velverio.utils.RemoteConfigManager
import imageloader.PayDebugLog

/**
 * The constructor is private, so callers go through a secondary constructor; the tick interval is
 * fixed at 1000 ms.
 */
class ActionCountDownTimer private constructor(
    val mode: Int,
    val data: Any,
    val target: Any,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {

    // 弹窗倒计时: mode 1 为广告加载, 其他为看视频按钮
    constructor(windows: EasyWindow<*>, obj: Any, mode: Int) : this(mode = mode, target = windows, data = obj, millisInFuture = 4000)

    // 限时打折的倒计时(title)
    constructor(title: String, targetView: UpdateInfoFutureVerticalInterval, duration: Long) : this(mode = 0, target = title, data = targetView, millisInFuture = duration)

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                val title = target as String
                val page = data as UpdateInfoFutureVerticalInterval
                // Example: with 125000 ms left this gives 2 minutes and 5 seconds, shown as
                // 00:02:05; the hour field is always 00.
                val showText = String.format(
                    "限时%s折 00:%02d:%02d",
                    title,
                    millisUntilFinished / 1000 / 60,
                    millisUntilFinished / 1000 % 60
                )
                page.binding.firstItemPromoteTvValue.setText(showText)
                PayDebugLog.d("定时开始$showText")
            }
            1 -> {
                // Integer division truncates, so 2999 ms left shows as 2s.
                val millis = millisUntilFinished / 1000
                val dialog = target as RewardAdDialog
                dialog.setText(R.id.tv_countdown, "(${millis}s)")
            }
            else->{
                val millis = millisUntilFinished / 1000

                val dialog = target as NewDiscountDialog
                dialog.setText(R.id.btnLook, String.format(dialog.context.getString(R.string.look_video_get_s), "$millis"))
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val page = data as UpdateInfoFutureVerticalInterval
                page.binding.firstItemPromoteTv.visibility = View.GONE
                page.binding.firstItemPromoteTvValue.visibility = View.GONE
            }
            1 -> {
                val dialog = target as RewardAdDialog
                EventTracker.hide(dialog.findViewById(R.id.tv_countdown))

                // The dialog's timer reference is cleared before the callback runs.
                dialog.countDownTimer?.cancel()
                dialog.countDownTimer = null
                Log.e("JSD_SDK_AD", "加载完成倒计时结束:")
                // A null config or a null switch passes false to the callback.
                val rewardAutoAbBean = RemoteConfigManager.getRewardAutoAbBean()
                (data as (Boolean) -> Unit).invoke(rewardAutoAbBean?.auto_switch ?: false)
            }
            else -> {
                val dialog = target as NewDiscountDialog
                dialog.setText(R.id.btnLook, dialog.context.getString(R.string.look_video_get))
                // The button label is reset first, and then the dialog receives the activity held
                // in data.
                dialog.onCountDownFinish(data as FragmentActivity)
            }
        }
    }


}
