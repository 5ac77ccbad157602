/*
 * Click listener for FeedbackSessionFragment. Kind 0 asks the host ErrorMultiply activity to go
 * back to history and passes on the fragment's arguments. Any other kind launches the fragment's
 * permission launcher to request image read access.
 */
package com.app.velverio.ui.mine

import android.Manifest
import android.os.Build
import android.view.View

class MineClickAction(
    val owner: FeedbackSessionFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (owner.requireActivity() as ErrorMultiply)
                    .handleFeedbackAction(ErrorMultiply.FeedbackAction.BACK_TO_HISTORY, owner.arguments)
            }

            else -> {
                // TIRAMISU and later use READ_MEDIA_IMAGES; earlier versions use
                // READ_EXTERNAL_STORAGE.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                owner.permissionLauncher.launch(permissions)
            }
        }
    }
}
