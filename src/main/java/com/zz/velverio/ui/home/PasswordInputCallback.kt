/*
 * PIN-completion callback for the password screen. Action 0 checks the input against
 * host.password; on a match it opens AuthPropertyServerTypePurgeDecoder and finishes, and
 * otherwise it toasts and clears the input. Any other action saves the input as the new password
 * and swaps the entry widgets for the result widgets. It also shows the password highlighted and
 * wires startPwTv to PlayerEncryptClickListener action 3. Each outcome records its own behaviour
 * event.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.velverio.app.AuthPropertyServerTypePurgeDecoder
import com.velverio.utils.PrefsUtil
import com.velverio.utils.goneOrVisible
import com.velverio.utils.recordBehavior
import com.velverio.utils.toast
import com.velverio.utils.visiOrInvisi

class PasswordInputCallback(val host: OrderValidate, val action: Int) : Function1<String, Unit> {
    override fun invoke(input: String) {
        when (action) {
            0 -> {
                if (input == host.password) {
                    "password_unlock".recordBehavior(null)
                    // finish follows startActivity, so the password screen leaves the back stack
                    // once it is unlocked.
                    host.startActivity(Intent(host, AuthPropertyServerTypePurgeDecoder::class.java))
                    host.finish()
                } else {
                    "password_unlock_fail".recordBehavior(null)
                    host.toast("密码输入有误，请校验后重新输入")
                    host.binding.pwInputView.clearText()
                }
            }
            else -> {
                "password_set".recordBehavior(null)
                PrefsUtil.put(1, "PW_STATE")
                // The password is stored as the raw input string under passwordKey, written
                // alongside the PW_STATE and PW_FIRST flags.
                PrefsUtil.put(input, host.passwordKey)
                PrefsUtil.put(true, "PW_FIRST")
                host.binding.text1.goneOrVisible()
                host.binding.text2.goneOrVisible()
                host.binding.pwInputView.goneOrVisible()
                host.binding.setPwSuccessTv.visiOrInvisi()
                host.binding.setPwResultTv.visiOrInvisi()
                val spannableString = SpannableString("您的密码是：${input}，请务必牢记！")
                // 高亮显示密码部分
                val start = spannableString.indexOf(input)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    start,
                    input.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    input.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                host.binding.setPwResultTv.text =
                    spannableString
                host.binding.startPwTv.visiOrInvisi()
                host.binding.startPwTv.setOnClickListener(
                    PlayerEncryptClickListener(host, 3)
                )
            }
        }
    }

}
