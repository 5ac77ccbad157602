/*
 * Shows a web page in a WebView, chosen by the "url_type" string extra, and closes at once when
 * that extra is missing or empty. "USER_AGREEMENT" and "PRIVACY_POLICY" load their matching
 * AppConstants URLs, and any other value loads the member agreement URL. The cache mode is set to
 * LOAD_NO_CACHE before loading. The WebView follows the activity's pause, resume and destroy
 * calls, and the back button finishes the activity.
 */
package com.velverio.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.ActivityH5Binding
import com.zz.velverio.base.BaseActivity

// 按 url_type 加载用户协议、隐私政策或其它网页的页面
class WriteSyncErrorStartLoop : BaseActivity<ActivityH5Binding>() {
    companion object {
        const val defaultFlag = 0
    }
    override fun initData() {
        val urlType = intent.getStringExtra("url_type") ?: ""
        if (urlType.isEmpty()) {
            finish()
            return
        }
        val webView = binding.webView
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (urlType == "USER_AGREEMENT") {
            webView.loadUrl(com.bumptech.glide.AppConstants.userAgreementUrl)
        } else if (urlType == "PRIVACY_POLICY") {
            webView.loadUrl(com.bumptech.glide.AppConstants.privacyPolicyUrl)
        } else {
            webView.loadUrl(com.bumptech.glide.AppConstants.memberAgreementUrl)
        }


    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityH5Binding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * The WebView is destroyed before super.onDestroy runs, and any exception from destroy is
     * swallowed so teardown continues.
     */
    override fun onDestroy() {
        try {
            binding.webView.destroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Pauses the WebView after the activity itself pauses; onResume below restarts it in the
        // same order.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }



}
