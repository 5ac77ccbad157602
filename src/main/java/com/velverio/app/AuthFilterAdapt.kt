package com.velverio.app

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.ActivityResourceLoadBinding
import com.zz.velverio.base.BaseActivity

/**
 * The resource-load page the startup page opens on a first show: its progress runs once and the
 * page then closes, telling the startup page to go on.
 */
class AuthFilterAdapt : BaseActivity<ActivityResourceLoadBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityResourceLoadBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The progress runs from 0 to 100 over 3000 ms, so it rises about one point every 30 ms.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 3000L
        animator.addUpdateListener(ProgressUpdateListener(this, 0))
        animator.addListener(StartupAnimatorListener(this, 0))
        animator.start()
    }
}
