/*
 * Follows the short-video entry from the main activity. The navigation_diary tab and then
 * ivLiJiJoin must start OrderSplitPackageDecoderVerticalActivity with media_type set to
 * Const.VIDEO_TYPE. That intent is then built into the activity, whose nav host must open
 * MediaFoldersFragment first with the same media_type in its arguments.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.jaldarex.privatehour.R
import com.velverio.app.CompleteSignalTransformPathJoin
import com.velverio.app.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class GeneratorIntervalLoopIntegerTest {

    @Test
    fun shortVideoTabOpensTheVideoFoldersWithTheMediaType() {
        // Resets the shared backend before the main activity sends its first request.
        backend()
        val intent = Intent(RuntimeEnvironment.getApplication(), CompleteSignalTransformPathJoin::class.java)
        val main = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup().get()
        main.requireViewById<View>(R.id.navigation_diary).performClick()
        // ivLiJiJoin belongs to the tab's content, which exists only after the looper has handled
        // the tab switch.
        waitUntil { main.findViewById<View>(R.id.ivLiJiJoin) != null }
        main.requireViewById<View>(R.id.ivLiJiJoin).performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(OrderSplitPackageDecoderVerticalActivity::class.java.name, started.component!!.className)
        assertEquals(Const.VIDEO_TYPE, started.getStringExtra("media_type"))

        val folders = Robolectric.buildActivity(OrderSplitPackageDecoderVerticalActivity::class.java, started).setup().get()
        val navHost = folders.supportFragmentManager.findFragmentById(R.id.nav_video_folders_fragment_container) as NavHostFragment
        // The primary navigation fragment is the destination the nav host shows, here the graph's
        // start.
        val start = navHost.childFragmentManager.primaryNavigationFragment!!
        assertEquals(MediaFoldersFragment::class.java, start.javaClass)
        assertEquals(Const.VIDEO_TYPE, start.requireArguments().getString("media_type"))
    }
}
