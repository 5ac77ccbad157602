/*
 * Upload callback whose kind decides what payload is. Kind 0 resumes a suspended coroutine with
 * the uploaded URL. Any other kind treats payload as a file path and cancels that path's task in
 * CosUploader.uploadTasks, if there is one.
 */
package com.app.velverio.ui.mine

import com.velverio.utils.CosUploader
import kotlinx.coroutines.CancellableContinuation

class UploadCallbackAction(
    val payload: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val url = value as String
                // A continuation can be resumed only once, so this callback must fire at most once
                // per payload.
                @Suppress("UNCHECKED_CAST")
                (payload as CancellableContinuation<String>).resumeWith(Result.success(url))
            }
            else -> {
                val absolutePath = payload as String
                val uploadTask = CosUploader.uploadTasks[absolutePath]
                if (uploadTask != null) {
                    uploadTask.cancel()
                }
            }
        }
    }
}
