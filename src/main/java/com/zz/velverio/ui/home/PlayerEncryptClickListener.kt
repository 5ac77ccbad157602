package com.zz.velverio.ui.home

import android.view.View
import com.jaldarex.privatehour.databinding.ActivityPlayerEncryptBinding
import com.velverio.utils.goneOrVisible
import com.velverio.utils.visiOrInvisi

/**
 * Actions: 0 toggles the password tips, 1 closes the screen, 2 opens the set-password input, and
 * other values restart setup after a password was set.
 */
class PlayerEncryptClickListener(val host: OrderValidate, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (host.getBinding() as ActivityPlayerEncryptBinding).pwTipsTv.goneOrVisible()
                (host.getBinding() as ActivityPlayerEncryptBinding).closeTipsIv.goneOrVisible()
            }
            1 -> host.finish()
            // The pin callback is attached with action 1, so a completed entry here stores a new
            // password rather than checking one.
            2 -> {
                (host.getBinding() as ActivityPlayerEncryptBinding).setPwLay.goneOrVisible()
                (host.getBinding() as ActivityPlayerEncryptBinding).text1.visiOrInvisi()
                (host.getBinding() as ActivityPlayerEncryptBinding).text2.visiOrInvisi()
                (host.getBinding() as ActivityPlayerEncryptBinding).pwInputView.visiOrInvisi()
                (host.getBinding() as ActivityPlayerEncryptBinding).pwInputView.setOnPinComplete(
                    PasswordInputCallback(
                        host,
                        1
                    )
                )
            }
            else -> {
                // pendingReset is set before initView(null) so the rebuilt screen sees it. The pin
                // field is cleared so the old entry does not carry over.
                host.pendingReset = true
                (host.getBinding() as ActivityPlayerEncryptBinding).setPwSuccessTv.goneOrVisible()
                (host.getBinding() as ActivityPlayerEncryptBinding).startPwTv.goneOrVisible()
                (host.getBinding() as ActivityPlayerEncryptBinding).setPwResultTv.goneOrVisible()
                (host.getBinding() as ActivityPlayerEncryptBinding).pwInputView.clearText()
                host.initView(null)
            }
        }
    }

}
