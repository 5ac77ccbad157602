/*
 * Checks the main activity's home when RemoteConfigManager has the short-video tab off and
 * organicLiveData true. The hot list, its group and rl_popular must show while fl_main_vip_apply
 * is gone, and one hot_video_visible event must be posted to api/log. A second home page over the
 * same stored state must not post it again.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.jaldarex.privatehour.R
import com.velverio.app.CompleteSignalTransformPathJoin
import com.velverio.utils.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ServerExceptionOrderSpacingTest {

    @Test
    fun homeShowsTheHotVideosWhenTheShortVideoTabIsOffAndReportsItOnce() {
        val server = backend()
        // Both values are set before the activity is built, so its first layout already reads
        // them.
        RemoteConfigManager.showXspTabLiveData.value = false
        RemoteConfigManager.organicLiveData.value = true
        val intent = Intent(RuntimeEnvironment.getApplication(), CompleteSignalTransformPathJoin::class.java)
        val main = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.rv_hot_list).visibility)
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.groupHotVideo).visibility)
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.rl_popular).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.fl_main_vip_apply).visibility)
        assertTrue(waitUntil { server.received("api/log").any { it.optString("event") == "hot_video_visible" } })

        // The shown flag is stored, so a second home page reports nothing more.
        Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup()
        // Runs the looper for half a second on a condition that never holds, giving any second
        // report time to reach the server before counting.
        waitUntil(500) { false }
        assertEquals(1, server.received("api/log").count { it.optString("event") == "hot_video_visible" })
    }
}
