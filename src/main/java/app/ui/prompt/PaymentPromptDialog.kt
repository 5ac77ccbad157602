/*
 * Shows a dimmed window that outside taps do not dismiss, with cancel and submit buttons that run
 * the given lambdas. Its description text gets a white link over one agreement phrase, and tapping
 * it runs MemberAgreementAction. All setup happens in init, so a built instance is ready to show.
 */
package app.ui.prompt

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util.sequence.MemberAgreementAction
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener
import com.hjq.window.EasyWindow
import com.velverio.utils.CallbackClickableSpan

class PaymentPromptDialog(
    activity: FragmentActivity,
    onCancel: () -> Unit,
    onAgree: () -> Unit,
) : EasyWindow<PaymentPromptDialog>(activity) {

    init {
        setContentView(com.jaldarex.privatehour.comman.R.layout.dialog_file_out)
        setOutsideTouchable(false)
        setBackgroundDimAmount(0.5f)
        
        // Each button's lambda is wrapped in a DialogClickListener with its own mode, 9 for cancel
        // and 10 for submit.
        setOnClickListener(R.id.cancelTv, DialogClickListener(mode = 9, onResult = onCancel))
        setOnClickListener(R.id.submitTv, DialogClickListener(mode = 10, onResult = onAgree))
        setText(R.id.titleTv, "会员协议")
        
        // If fileDesTv is missing or not a TextView, the text and link setup is skipped.
        val desTv = findViewById<View>(R.id.fileDesTv) as? TextView
        desTv?.let { textView ->
        val fullText = context.getString(R.string.member_agreement_text)
        val spannableString = SpannableString(fullText)

        val colorWhite = ContextCompat.getColor(context, com.jaldarex.privatehour.comman.R.color.white)

        val clickSpan = CallbackClickableSpan(
            action = MemberAgreementAction(this, 6),
            color = colorWhite
        )

        // indexOf finds only the first occurrence, so only that one becomes a link.
        val startIndex = fullText.indexOf("会员付费协议")
        val endIndex = startIndex + "会员付费协议".length
        // endIndex is worked out even when the phrase is missing, but it is used only when
        // startIndex was found.
        if (startIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge out of the link.
            spannableString.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannableString
        // Without LinkMovementMethod the view would not send taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    }
}
