package com.app.velverio.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hjq.window.EasyWindow
import com.jaldarex.privatehour.R
import com.zz.velverio.base.BaseActivity

/**
 * The feedback pages' host: the history first, then the form, the processing and submitted pages
 * and the session chat, as its pages' actions say. Its extras are the form's arguments.
 */
class ErrorMultiply : BaseActivity<ViewBinding>() {

    enum class FeedbackAction { SUBMIT_LOAD, PROCESSING_DONE, BACK_TO_HISTORY, NEW_FEEDBACK, OPEN_SESSION }

    /** Shown while the form's evidence uploads and the form is sent. */
    lateinit var progressWindow: EasyWindow<*>

    /** Shown while a session message is sent. */
    lateinit var loadingWindow: EasyWindow<*>

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.activity_feedback, null)
        // The layout is inflated with no parent, and the binding hands back that root view.
        return ViewBinding { root }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Two separate windows are built, one for the form's upload and one for a session's send.
        progressWindow = waitWindow()
        loadingWindow = waitWindow()
        // This runs only on a fresh start; after recreation the fragment manager restores the page
        // that was showing.
        if (savedInstanceState == null) handleFeedbackAction(FeedbackAction.BACK_TO_HISTORY, intent.extras)
    }

    private fun waitWindow(): EasyWindow<*> = EasyWindow.with(this)
        .setContentView(com.jaldarex.privatehour.comman.R.layout.dialog_feedback_loading)
        .setOutsideTouchable(false)
        .setBackgroundDimAmount(0.5f) as EasyWindow<*>

    /** Shows the page that the action leads to, with args as its arguments. */
    fun handleFeedbackAction(action: FeedbackAction, args: Bundle?) {
        val page: Fragment = when (action) {
            FeedbackAction.SUBMIT_LOAD -> FeedbackProcessingFragment()
            FeedbackAction.PROCESSING_DONE -> FeedbackLoadFragment()
            FeedbackAction.BACK_TO_HISTORY -> FeedbackHistoryFragment()
            FeedbackAction.NEW_FEEDBACK -> FeedbackFormFragment()
            FeedbackAction.OPEN_SESSION -> FeedbackSessionFragment()
        }
        // args may be null, and the page then gets no arguments.
        page.arguments = args
        // Nothing is added to the back stack, so the system back leaves the host rather than going
        // to the previous page.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, page).commit()
    }
}
