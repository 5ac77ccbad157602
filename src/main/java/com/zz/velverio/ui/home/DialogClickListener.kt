/*
 * Handles a button click in the import-confirmation window. Every action cancels the window and
 * calls prepareImport before importFiles. Action 0 always passes true to importFiles.
 */
package com.zz.velverio.ui.home

import android.view.View
import com.hjq.window.EasyWindow

class DialogClickListener(val host: OperationCountParse, val action: Int) : EasyWindow.OnClickListener<View> {

    override fun onClick(
        window: EasyWindow<*>,
        view: View
    ) {
        when (action) {
            0 -> {
                window.cancel()
                host.prepareImport()
                host.importFiles(true)
            }
            else -> {
                window.cancel()
                host.prepareImport()
                // Other actions pass true only when fromType equals "doc_and_txt_privacy" exactly;
                // any other value passes false.
                if (host.fromType == "doc_and_txt_privacy") {
                    host.importFiles(true)
                } else {
                    host.importFiles(false)
                }
            }
        }
    }
}
