package com.zz.velverio.widg

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import app.otp.BackspaceKeyListener
import app.otp.OtpTextWatcher

/**
 * A six-box code input: each box takes one digit, typing moves on, delete in an empty box moves
 * back, and a full code is handed to onInputComplete.
 */
class StepStartTaskAuthStorageDebug @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Index i is the i-th box from the left; its watcher and key listener get the same index.
     */
    val editTexts = mutableListOf<EditText>()

    /**
     * While null, a full code goes nowhere; setOnPinComplete sets this same field.
     */
    var onInputComplete: ((String) -> Unit)? = null

    /** The app the code belongs to. */
    var url: String = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        refresh()
    }

    /** Builds the six empty boxes anew, the first one focused. */
    fun refresh() {
        // Views and list are cleared together so editTexts always matches the children, with no
        // old boxes left.
        removeAllViews()
        editTexts.clear()
        repeat(6) { index ->
            val box = EditText(context).apply {
                // Number keyboard with the password variation, so typed digits are hidden.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // One character per box; a second keystroke cannot add to a filled box.
                filters = arrayOf(InputFilter.LengthFilter(1))
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
            }
            editTexts.add(box)
            box.addTextChangedListener(OtpTextWatcher(this, index))
            box.setOnKeyListener(BackspaceKeyListener(box, this, index))
            // Width 0 with weight 1 splits the row evenly across the six boxes.
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        editTexts[0].requestFocus()
    }

    fun setOnPinComplete(callback: (String) -> Unit) {
        onInputComplete = callback
    }

    /** Empties every box, last first, so focus ends on the first. */
    fun clearText() {
        editTexts.asReversed().forEach { it.text.clear() }
        editTexts[0].requestFocus()
    }
}
