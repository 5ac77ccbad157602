package app.ui.prompt

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.AppConstants
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener

/**
 * The agreement dialog of the pay pages whose style is 1: the member agreement itself, with a close
 * and a subscribe button.
 */
class PaymentDialog(
    activity: FragmentActivity,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) : EasyWindow<PaymentDialog>(activity) {

    init {
        setContentView(R.layout.dialog_compliance_member)
        // Taps outside the dialog do not close it, so the close and subscribe buttons are the way
        // out.
        setOutsideTouchable(false)
        setBackgroundDimAmount(0.5f)
        // The two buttons get distinct modes, 11 for close and 12 for subscribe.
        setOnClickListener(R.id.btn_member_close, DialogClickListener(mode = 11, onResult = onCancel))
        setOnClickListener(R.id.btn_sub_member, DialogClickListener(mode = 12, onResult = onConfirm))
        // The agreement page starts loading when the dialog is built, not when it is shown.
        findViewById<WebView>(R.id.webview_member_content).loadUrl(AppConstants.memberAgreementUrl)
    }
}
