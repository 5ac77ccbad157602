package app.otp

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.zz.velverio.widg.StepStartTaskAuthStorageDebug

//删除键监听：当前输入框为空时回到上一个输入框

class BackspaceKeyListener(val editText: EditText, val owner: StepStartTaskAuthStorageDebug, val index: Int) : View.OnKeyListener {
    /**
     * Returning true on delete in an empty field consumes the key, so the first field also
     * swallows it. A non-empty field returns false and the delete is handled normally. Only the
     * key-down of a press moves focus, so one press moves back one box.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            val text = editText.text
            if (text == null || text.isEmpty()) {
                if (index > 0) {
                    // Assumes owner.editTexts holds this field at index, so index - 1 is the
                    // previous box.
                    val targetEditText = owner.editTexts[index - 1]
                    targetEditText.requestFocus()
                    val imm = targetEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT)
                }
                return true
            }
        }
        return false
    }

}
