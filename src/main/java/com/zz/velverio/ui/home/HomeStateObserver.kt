/*
 * Observer callback for home-screen data, where action decides how the observed value is applied.
 * Action 0 hides flMainVipApply. Action 1 reads the value as a Boolean that switches the hot-video
 * views and sets organic-view visibility. Any other action stores the value as a String in
 * analyzeResult.
 */
package com.zz.velverio.ui.home

import android.util.Log
import androidx.core.view.isVisible
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import com.velverio.utils.goneOrVisible
import com.velverio.utils.recordBehavior
import com.velverio.utils.visiOrInvisi

/**
 * 首页状态观察回调，action 区分所观察的数据。
 */
class HomeStateObserver(val home: ServerExceptionOrderSpacing, val action: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                home.getFragmentBinding().apply { flMainVipApply.isVisible = false }
            }
            1 -> {
                Log.d("HomeFragment", "createObserve: $value")
                // Action 1 requires a non-null Boolean value, and the else branch requires a
                // String; the casts fail on anything else.
                if (value as Boolean) {
                    home.getFragmentBinding().apply { llHot.goneOrVisible() }
                    home.getHotVideoView().goneOrVisible()
                    home.getFragmentBinding().apply { groupHotVideo.goneOrVisible() }
                    home.getOrganicView().apply {
                        // The organic view shows only while organicLiveData holds true; null
                        // counts as false.
                        isVisible = RemoteConfigManager.organicLiveData.value == true
                    }
                } else {
                    // hot_video_visible is recorded at most once per hotVideoShownKey: the flag is
                    // set right after the first record, so later false values skip it.
                    if (!PrefsUtil.getBoolean(home.hotVideoShownKey, false)) {
                        "hot_video_visible".recordBehavior(null)
                        PrefsUtil.put(true, home.hotVideoShownKey)
                    }
                    home.getOrganicView().apply {
                        isVisible = RemoteConfigManager.organicLiveData.value == true
                    }
                    home.getHotVideoView().visiOrInvisi()
                    home.getFragmentBinding().apply { groupHotVideo.visiOrInvisi() }
                }
                home.getFragmentBinding().apply { flMainVipApply.isVisible = false }
                // A HomePostRunnable in mode 1 is posted to the root container on both paths, so
                // it runs after this callback returns.
                home.getRootContainer().post(HomePostRunnable(home, 1))
            }
            else -> {
                home.analyzeResult = value as String
            }
        }
    }
}
