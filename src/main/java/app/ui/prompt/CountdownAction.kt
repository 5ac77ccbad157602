/*
 * Runs a four-second countdown that ticks once per second and shows the whole seconds left on its
 * target, then resets the target when it ends. target and extra are cast afresh on every callback,
 * so pairing them with the wrong mode fails with a ClassCastException at the first tick.
 */
package app.ui.prompt

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.jaldarex.privatehour.R
import com.zz.velverio.ui.dialog.SurprisePacketDialog
import com.zz.velverio.ui.home.ParseInitFunction
import kotlin.jvm.internal.Ref

// mode 0 counts down on a text view, any other mode on the video button of a SurprisePacketDialog
class CountdownAction(val target:Any?,val activity:FragmentActivity?,val extra:Any?,val mode:Int) :
    CountDownTimer(4000, 1000) {

    override fun onFinish() {
        when(mode){
            0->{
                // Mode 0 expects an AppCompatTextView target and a Ref.ObjectRef extra.
                var target = target as AppCompatTextView
                // With no activity the color is not changed, but the view is still enabled again.
                activity?.resources?.let {
                    target.setTextColor(it.getColor(com.jaldarex.privatehour.comman.R.color.c_E9463B))
                }
                target.isEnabled = true
                (extra as Ref.ObjectRef<Any?>).element = null
            }
            else->{
                (target as SurprisePacketDialog).apply {
                    setText(R.id.btnLookVideoOpen, this.context.getString(R.string.look_video_open))
                    // The SurprisePacketDialog's timer is cancelled and nulled before the callback, so the
                    // callback sees no running timer.
                    timer?.cancel()
                    timer = null
                    // Mode 1 and up expect a ParseInitFunction extra.
                    onCountdownFinished(this@CountdownAction.activity, extra as ParseInitFunction)
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when(mode){
            0->{
                var target = target as AppCompatTextView
                // Integer division. Example: 2999 ms left shows 2.
                var leftTime = millisUntilFinished / 1000
                // With no activity the format is empty, so the text becomes an empty string.
                var format = activity?.getString(R.string.warning_sure) ?: ""
                target.text = String.format(
                    format,
                    (leftTime).toString()
                )
            }
            else->{
                var target = target as SurprisePacketDialog
                target.setText(R.id.btnLookVideoOpen, String.format(
                    target.context.getString(R.string.look_video_open_),
                    (millisUntilFinished / 1000).toString(),
                ));
            }
        }


    }
}
