/*
 * Click handler for the password screen, where action selects the step. Action 0 applies
 * goneOrVisible to the tips text and its close icon, and action 1 finishes. Action 2 opens PIN
 * setup and routes completion to PasswordInputCallback action 1. Other actions reset the screen
 * after a password has been set.
 */
package com.zz.velverio.ui.home

import android.view.View
import com.velverio.utils.goneOrVisible
import com.velverio.utils.visiOrInvisi

class PlayerEncryptClickListener(val host: OrderValidate, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                host.binding.pwTipsTv.goneOrVisible()
                host.binding.closeTipsIv.goneOrVisible()
            }
            1 -> host.finish()
            2 -> {
                host.binding.setPwLay.goneOrVisible()
                host.binding.text1.visiOrInvisi()
                host.binding.text2.visiOrInvisi()
                host.binding.pwInputView.visiOrInvisi()
                host.binding.pwInputView.setOnPinComplete(
                    PasswordInputCallback(
                        host,
                        1
                    )
                )
            }
            else -> {
                // pendingReset is set, and the result widgets and input are cleared, before
                // initView(null) is called.
                host.pendingReset = true
                host.binding.setPwSuccessTv.goneOrVisible()
                host.binding.startPwTv.goneOrVisible()
                host.binding.setPwResultTv.goneOrVisible()
                host.binding.pwInputView.clearText()
                host.initView(null)
            }
        }
    }

}
