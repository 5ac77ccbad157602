/*
 * Reacts to edits by type. Types 0, 1 and 2 handle the problem description, contact name and
 * email: each writes the text into the owner's view model and refreshes the submit state. Any
 * other type enables a send button only while its text is non-empty.
 */
package com.app.velverio.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.hjq.shape.view.ShapeTextView
import com.velverio.utils.EventTracker

/**
 * target is a FeedbackFormFragment for types 0 to 2 and a ShapeTextView for any other type.
 */
class FeedbackTextWatcher(val target: Any, val type: Int) : TextWatcher{

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        when(type){

            0->{
                val currentLength = editable.toString().length
                val owner = target as FeedbackFormFragment
                // Above 500 characters only a toast appears and the return skips the update, so
                // the view model keeps the last accepted text while the field still shows the
                // longer one.
                if (currentLength > 500) {
                    Toast.makeText(owner.requireContext(), "字数不能超过500",Toast.LENGTH_SHORT).show()
                    return
                } else {
                    owner.viewModel.updateForm(problemDesc = editable.toString()) // 直接更新字符串
                    owner.updateSubmitState()
                    // The required-field marker is hidden once the description is non-empty and
                    // shown again when it is cleared.
                    if (owner.requireBinding().problemDescEt.text.toString().isNotEmpty()){
                        EventTracker.hide(owner.requireBinding().problemDescForceFlag)
                    }else{
                        EventTracker.show(owner.requireBinding().problemDescForceFlag)
                    }
                    owner.updateSubmitState()
                }
            }

            1->{
                (target as FeedbackFormFragment).viewModel.updateForm(name = editable.toString())
                target.updateSubmitState()

            }

            2->{
                val owner = target as FeedbackFormFragment
                owner.viewModel.updateForm(email = editable.toString())
                owner.updateSubmitState()
            }
            else->{
                val sendButton = target as ShapeTextView
                sendButton.isEnabled = editable.isNullOrEmpty().not()
            }
        }

    }
}
