/*
 * Exercises RemoteConfigManager against the fake backend: fetching and storing the config, reading
 * it back on a new start, falling back to the bundled config, the VIP and tab flags, and event
 * logging. newStart clears its cached beans and saved flag by reflection so that each read goes to
 * storage again, and fetch runs fetchConfig on the app scope and waits for its result.
 */
package com.velverio.utils

import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.backend
import testsupport.waitUntil

/** Remote config: fetched from the server and stored, read back, the bundled fallback, flags, logs. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /** Forgets what this process read, as a new start of the app does. */
    private fun newStart() {
        // These static caches are set to null so that the next getter reads from what is stored
        // instead of from memory.
        for (name in listOf("paidOpenBean", "paidSkuBean", "paidStyleBean", "enterProcessBean")) {
            RemoteConfigManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        RemoteConfigManager::class.java.getDeclaredField("configSaved").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun fetch(sync: Boolean = false): Boolean {
        var result: Boolean? = null
        // fetchConfig is a suspend function, so it runs on the app scope and the test polls until
        // the result is set.
        AppContextHolder.scope.launch { result = RemoteConfigManager.fetchConfig(sync) }
        assertTrue(waitUntil { result != null })
        return result!!
    }

    @Test
    fun configIsFetchedStoredAndReadBackOnTheNextStart() {
        val server = backend()
        newStart()
        assertTrue(fetch())
        assertEquals("server", RemoteConfigManager.getPaidSkuBean().sku_ab)
        assertTrue(RemoteConfigManager.isConfigSaved())
        assertEquals("store", PrefsUtil.getString("config_channel", ""))
        // A successful fetch also stores the channel and the user id that the server returned.
        assertEquals("10086", PrefsUtil.getString("config_user_id", ""))
        // A null entry keeps the stored one.
        server.configs["all_enter_process"] = "null"
        newStart()
        assertTrue(fetch())
        newStart()
        assertEquals("server", RemoteConfigManager.getEnterProcessBean()?.enterpage_ab)

        newStart()
        // After a fresh start with a failing server, the getters still answer from storage.
        server.failWith = 500
        assertEquals("server", RemoteConfigManager.getPaidSkuBean().sku_ab)
        assertTrue(RemoteConfigManager.isConfigSaved())
    }

    @Test
    fun bundledConfigServesWhenNothingIsStoredOrTheServerFails() {
        val server = backend()
        server.failWith = 500
        newStart()
        // A synchronous fetch against a failing server returns false and saves nothing, so the
        // getters fall back to the bundled config.
        assertFalse(fetch(sync = true))
        assertFalse(RemoteConfigManager.isConfigSaved())
        assertEquals("a", RemoteConfigManager.getPaidSkuBean().sku_ab)
        assertEquals(listOf(1, 2, 3, 4, 5), RemoteConfigManager.getPaidStyleBean().sub_config.map { it.entry_id })
        // A saved style that cannot be read gives the first bundled one.
        PrefsUtil.put("{", "KEY_SAVE_PAY_SUCCESS_SUB_CONFIG")
        RemoteConfigManager.paidSubConfigCache = null
        assertEquals(1, RemoteConfigManager.getPaidSubConfig()?.entry_id)
    }

    @Test
    fun vipAndTabFlagsFollowTheServer() {
        val server = backend()
        newStart()
        server.user.put("userVipTag", 1).put("userShowXspTag", 1)
        fetch()
        assertTrue(waitUntil { RemoteConfigManager.vipLiveDataAlias.value == true })
        assertTrue(RemoteConfigManager.showXspTabLiveData.value == true)

        server.user.put("userVipTag", 0)
        var done = false
        // checkVipState refreshes only the VIP flag, which drops to false and is stored as false.
        AppContextHolder.scope.launch { RemoteConfigManager.checkVipState(); done = true }
        assertTrue(waitUntil { done && RemoteConfigManager.vipLiveDataAlias.value == false })
        assertFalse(PrefsUtil.getBoolean("config_is_vip", true))
    }

    @Test
    fun eventsReachTheServerLog() {
        val server = backend()
        newStart()
        fetch()
        EventTracker.trackEvent("password_enter", mapOf("from" to "test"))
        // The log gets the fetch's own request_success event as well as the tracked event, and the
        // tracked event's params are sent as a nested object.
        assertTrue(waitUntil {
            server.received("api/log").map { it.getString("event") }.containsAll(listOf("request_success", "password_enter"))
        })
        val event = server.received("api/log").first { it.getString("event") == "password_enter" }
        assertEquals("test", event.getJSONObject("params").getString("from"))
    }
}
