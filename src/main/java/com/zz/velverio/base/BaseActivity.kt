package com.zz.velverio.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's pages: inflates the page's view binding, shows it, then runs the page's hooks,
 * initView with the saved state and then initData.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var viewBindingOrNull: VB? = null

    /** The page's binding, set in onCreate before the hooks run. */
    val binding: VB
        /**
         * Renamed for the JVM so this getter does not clash with getBinding() below. Reading it
         * before onCreate throws NullPointerException.
         */
        @JvmName("requireViewBinding") get() = viewBindingOrNull!!

    fun getBinding(): ViewBinding = binding

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewBindingOrNull = inflateBinding(layoutInflater) as VB
        // Content is set before the hooks run, so initView can reach the views.
        setContentView(binding.root)
        initView(savedInstanceState)
        initData()
    }

    private var progressDialog: Dialog? = null

    /** Shows a progress window that the user cannot dismiss, until onDownloadFinished. */
    fun showProgress() {
        progressDialog = Dialog(this).apply {
            setContentView(ProgressBar(context))
            // Back and outside touches cannot close it; only onDownloadFinished does.
            setCancelable(false)
            show()
        }
    }

    fun onDownloadFinished() {
        progressDialog?.dismiss()
        // Cleared so a later call does nothing.
        progressDialog = null
    }
}
