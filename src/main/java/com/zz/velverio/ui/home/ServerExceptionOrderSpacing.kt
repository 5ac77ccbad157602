package com.zz.velverio.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentHomeBinding
import com.velverio.app.FunctionObserver
import com.velverio.utils.RemoteConfigManager
import com.zz.velverio.base.BaseFragment

/**
 * The home tab: its hot video section follows the short-video tab flag through HomeStateObserver.
 */
class ServerExceptionOrderSpacing : BaseFragment<FragmentHomeBinding>(0) {

    /** Prefs key set once the hot video section has been shown and reported. */
    val hotVideoShownKey = "hot_video_shown"

    var analyzeResult: String = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentHomeBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so updates stop at onDestroyView, before binding is cleared.
        RemoteConfigManager.showXspTabLiveData.observe(viewLifecycleOwner, FunctionObserver(1, HomeStateObserver(this, 1)))
    }

    /**
     * These getters read binding, so they work only while the view exists.
     */
    fun getFragmentBinding(): FragmentHomeBinding = binding

    fun getHotVideoView(): View = binding.rvHotList

    fun getOrganicView(): View = binding.rlPopular

    fun getRootContainer(): View = binding.root
}
