/*
 * Opens the main tabbed page against the fake backend and checks its four bottom tabs, navigation
 * to the mine tab, and how VIP badges move when the VIP state changes. It also checks that a
 * stored private-space payment flag makes the page read the VIP state from the server's config
 * once and then clear the flag.
 */
package com.velverio.app

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.velverio.ui.mine.BeanLayoutGroupDispatcherBackup
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldarex.privatehour.R
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.backend
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class CompleteSignalTransformPathJoinTest {

    @Test
    fun opensWithItsTabsAndMovesTheVipMarksWhenVipChanges() {
        val server = backend()
        RemoteConfigManager.vipLiveDataAlias.value = false
        val intent = Intent(RuntimeEnvironment.getApplication(), CompleteSignalTransformPathJoin::class.java)
        val main = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup().get()
        val navView = main.requireViewById<BottomNavigationView>(R.id.navView)

        // The tab order comes from the menu as inflated, which is home, diary, wallpaper, mine.
        val tabs = (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_diary, R.id.navigation_wallpaper, R.id.navigation_mine), tabs)
        assertEquals(R.id.navigation_home, navView.selectedItemId)
        main.requireViewById<View>(R.id.navigation_mine).performClick()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The mine tab's fragment becomes the primary navigation fragment of the nav host, and
        // this only happens asynchronously, so it is polled.
        assertTrue(waitUntil { navHost.childFragmentManager.primaryNavigationFragment is BeanLayoutGroupDispatcherBackup })
        // For a non-VIP user only the diary tab has a visible badge, and the wallpaper tab has
        // none.
        assertTrue(navView.getBadge(R.id.navigation_diary)!!.isVisible)
        assertNull(navView.getBadge(R.id.navigation_wallpaper))

        // Paid from the private space: the page takes the VIP state from the server once.
        PrefsUtil.put(true, "private_space_pay")
        server.user.put("userVipTag", 1)
        // Setting VIP moves the badge from diary to wallpaper.
        RemoteConfigManager.setVip(true)
        assertTrue(waitUntil { navView.getBadge(R.id.navigation_diary) == null })
        assertTrue(navView.getBadge(R.id.navigation_wallpaper)!!.isVisible)
        // With the flag stored, the page requests the config and then sets the flag to false; the
        // default of true in the read means a missing flag would fail.
        assertTrue(waitUntil { server.received("api/config").isNotEmpty() && !PrefsUtil.getBoolean("private_space_pay", true) })
        assertEquals(true, RemoteConfigManager.vipLiveDataAlias.value)
    }
}
