/*
 * Factory whose mode picks the result. Mode 0 builds a MediaPreviewAdapter for the host activity.
 * Any other mode runs target as a no-argument function.
 */
package com.zz.velverio.ui.home

import com.jaldarex.privatehour.keep.impl.PreviewDebugHook
import com.zz.velverio.adapter.MediaPreviewAdapter
import com.velverio.utils.ParseCallback

class ParseInitFunction(val target: Any, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val activity = target as OperationCountParse
                var debug: PreviewDebugHook? = null
                // The hook is optional: any Exception from loading, constructing or casting the
                // class leaves it null, and the adapter is still built.
                try {
                    debug = Class.forName("com.zz.velverio.utils.BeginByte").getDeclaredConstructor()
                        .newInstance() as PreviewDebugHook
                } catch (e: Exception) {
                    // 反射创建失败时传入 null
                }
                return MediaPreviewAdapter(
                    activity,
                    debug,
                    ParseCallback(activity)
                )
            }
            else -> {
                return (target as () -> Unit)()
            }
        }
    }
}
