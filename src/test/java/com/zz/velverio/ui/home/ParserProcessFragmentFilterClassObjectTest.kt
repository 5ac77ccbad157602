/*
 * Walks from the main activity's navigation_wallpaper tab to
 * ParserProcessFragmentFilterClassObject, which lists the backend's three amateur videos, and on
 * to the player. Tapping row 1 must start a play intent with position 1 under Const.VIDEO_POS and
 * the whole list, as AmateurBean parcelables, under Const.VIDEO_LIST.
 * ParserProcessFragmentSharedLifecycleAdjust must then queue all three, start at index 1 with that
 * video's vedioUrl, and finish on back.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.AmateurBean
import com.velverio.app.CompleteSignalTransformPathJoin
import com.velverio.app.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ParserProcessFragmentFilterClassObjectTest {

    @Test
    fun amateurTabListsTheServersVideosAndATapPlaysThemFromThatPosition() {
        // The reset makes api/video/list answer the three videos built in the server's reset.
        backend()
        val intent = Intent(RuntimeEnvironment.getApplication(), CompleteSignalTransformPathJoin::class.java)
        val main = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup().get()
        main.requireViewById<View>(R.id.navigation_wallpaper).performClick()
        val listIntent = shadowOf(main).nextStartedActivity
        assertEquals(ParserProcessFragmentFilterClassObject::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(ParserProcessFragmentFilterClassObject::class.java, listIntent).setup().get()
        val recyclerView = list.requireViewById<RecyclerView>(R.id.recyclerView)
        // The rows arrive only after the server answers, so the test waits for three children.
        // assertTrue fails the test if they never come.
        assertTrue(waitUntil { recyclerView.childCount == 3 })
        recyclerView.getChildAt(1).performClick()

        val playIntent = shadowOf(list).nextStartedActivity
        // The default of -1 makes a missing extra fail instead of passing as position 0.
        assertEquals(1, playIntent.getIntExtra(Const.VIDEO_POS, -1))
        val videos = IntentCompat.getParcelableArrayListExtra(playIntent, Const.VIDEO_LIST, AmateurBean::class.java)!!
        assertEquals(listOf("素人视频 1", "素人视频 2", "素人视频 3"), videos.map { it.vedioName })

        val player = Robolectric.buildActivity(ParserProcessFragmentSharedLifecycleAdjust::class.java, playIntent).setup().get()
        assertEquals(3, player.player.mediaItemCount)
        assertEquals(1, player.player.currentMediaItemIndex)
        // The player's current uri is compared as a string with the vedioUrl of the list's second
        // entry.
        assertEquals(videos[1].vedioUrl, player.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        player.requireViewById<View>(R.id.backIv).performClick()
        assertTrue(player.isFinishing)
    }
}
