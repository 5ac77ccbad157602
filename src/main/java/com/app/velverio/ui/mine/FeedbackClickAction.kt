/*
 * A click listener whose kind picks the action. Kind 0 takes the text typed in the session input
 * field, wraps it in a Message stamped with the current time, sends it through the
 * FeedbackSessionFragment view model with the fragment's issueType, and then clears the field. Any
 * other kind copies the payload string to the clipboard and shows a toast. owner and payload are
 * cast per branch, so each kind must get matching types or onClick throws ClassCastException.
 */
package com.app.velverio.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.View
import com.jaldarex.privatehour.databinding.FragmentFeedbackSessionBinding
import com.jaldarex.privatehour.keep.bean.Message
import com.velverio.utils.showToast

class FeedbackClickAction(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = owner as FragmentFeedbackSessionBinding
                // A null Editable also skips the send, because null?.isEmpty() gives null, not
                // false.
                if (binding.editMessage.text?.isEmpty() == false) {
                    val content = binding.editMessage.text.toString()
                    val viewModel = (payload as FeedbackSessionFragment).viewModel
                    val message = Message(1, content, null, System.currentTimeMillis())
                    viewModel.sendTextMessage(
                        message,
                        (payload as FeedbackSessionFragment).issueType,
                    )
                    binding.editMessage.setText(null)
                }
            }

            else -> {
                val text = payload as String
                val ctx = (owner as BeanLayoutGroupDispatcherBackup).getActivity()
                // With no attached activity nothing is copied and no toast appears.
                if (ctx != null) {
                    try {
                        val clipboard = ctx.getSystemService(ClipboardManager::class.java)
                        val clip = ClipData.newPlainText("Copied Text", text)
                        clipboard!!.setPrimaryClip(clip)
                        ctx.showToast("复制成功")
                    } catch (e: Exception) {
                        Log.e("Copy", "复制失败", e)
                    }
                }
            }
        }
    }
}
