/*
 * Moves focus through the owner's editTexts as single characters are entered or removed. After
 * every change it joins all boxes and checks for a finished code. Once the joined text is six
 * characters long, it calls owner.onInputComplete and hides the keyboard. The index must match
 * this watcher's position in owner.editTexts.
 */
package app.otp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import com.zz.velverio.widg.StepStartTaskAuthStorageDebug

//监听输入
class OtpTextWatcher(val owner: StepStartTaskAuthStorageDebug, val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when {
            // A box that now holds one character passes focus forward, for example from index 2 to
            // index 3. The last box keeps focus.
            s != null && s.length == 1 -> {
                if (index < owner.editTexts.lastIndex) {
                    val targetEditText = owner.editTexts[index + 1]
                    targetEditText.requestFocus()
                    val imm = targetEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // A box that becomes empty passes focus back one box. The first box stays put.
            s == null || s.isEmpty() -> {
                if (index > 0) {
                    val targetEditText = owner.editTexts[index - 1]
                    targetEditText.requestFocus()
                    val imm = targetEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        // Completion is judged by the total length of all boxes, not by each box. It fires again
        // on every later change while the total stays at six.
        val otp = owner.editTexts.joinToString("") { it.text }
        if (otp.length == 6) {
            val onInputComplete = owner.onInputComplete
            if (onInputComplete != null) {
                onInputComplete(otp)
            }
            //关闭键盘
            val imm = owner.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through the owner view's window token.
            imm.hideSoftInputFromWindow(owner.windowToken, 0)
        }
    }

}
