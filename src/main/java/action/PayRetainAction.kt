package action

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.app.velverio.ui.sub.BasePayActivity

/**
 * The retention dialog's way out, after its close is reported: the dialog goes and the pay page is
 * left through its interceptor. kind tells the pages apart.
 */
class PayRetainAction(private val kind: Int, private val activity: Activity, private val dialog: DialogFragment) :
    () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The cast throws ClassCastException when activity is not a BasePayActivity; kind is not
        // read here.
        val page = activity as BasePayActivity<*>
        page.payHelper().exitPage(page, page.vipInterceptor, false)
    }
}
