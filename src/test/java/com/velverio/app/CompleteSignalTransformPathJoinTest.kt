package com.velverio.app

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldarex.privatehour.R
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
        backend()
        RemoteConfigManager.vipLiveDataAlias.value = false
        val intent = Intent(RuntimeEnvironment.getApplication(), CompleteSignalTransformPathJoin::class.java)
        val main = Robolectric.buildActivity(CompleteSignalTransformPathJoin::class.java, intent).setup().get()
        val navView = main.requireViewById<BottomNavigationView>(R.id.navView)

        val tabs = (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_diary, R.id.navigation_wallpaper, R.id.navigation_mine), tabs)
        assertEquals(R.id.navigation_home, navView.selectedItemId)
        assertTrue(navView.getBadge(R.id.navigation_diary)!!.isVisible)
        assertNull(navView.getBadge(R.id.navigation_wallpaper))

        RemoteConfigManager.setVip(true)
        assertTrue(waitUntil { navView.getBadge(R.id.navigation_diary) == null })
        assertTrue(navView.getBadge(R.id.navigation_wallpaper)!!.isVisible)
    }
}
