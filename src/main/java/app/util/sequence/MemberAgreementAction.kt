package app.util.sequence

import android.content.Intent
import com.hjq.window.EasyWindow
import com.velverio.utils.WriteSyncErrorStartLoop

/** A deferred action on target, a window; kind 6 opens the member agreement page over it. */
class MemberAgreementAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // target must be an EasyWindow, or the cast throws; the window's context starts the page.
        val context = (target as EasyWindow<*>).context
        context.startActivity(Intent(context, WriteSyncErrorStartLoop::class.java).putExtra("url_type", "MEMBER_AGREEMENT"))
    }
}
