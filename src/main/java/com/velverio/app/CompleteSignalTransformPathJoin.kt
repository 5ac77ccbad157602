package com.velverio.app

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldarex.privatehour.R
import com.velverio.utils.PrefsUtil
import com.velverio.utils.RemoteConfigManager
import com.zz.velverio.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * The main page: the tabs of the bottom navigation over the mobile_navigation graph, with a mark
 * on the tabs that need VIP.
 */
class CompleteSignalTransformPathJoin : BaseActivity<ViewBinding>() {

    /** Set while the page waits for an ad; the ad's callback clears it. */
    var busy = false

    /**
     * The view is looked up on each access rather than cached. requireViewById throws if the
     * layout has no navView.
     */
    private val navView: BottomNavigationView get() = ActivityCompat.requireViewById(this, R.id.navView)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated with no parent, and the binding only hands back this root.
        val root = inflater.inflate(R.layout.activity_main, null)
        return ViewBinding { root }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This cast throws unless the layout's host view holds a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navView.setupWithNavController(navHost.navController)
    }

    override fun initData() {
        // A VIP value that has not been set yet is null and counts as not VIP.
        NavigationLambda(this, 1).invoke(RemoteConfigManager.vipLiveDataAlias.value == true)
    }

    fun markTab(@IdRes id: Int) {
        navView.getOrCreateBadge(id).isVisible = true
    }

    fun unmarkTab(@IdRes id: Int) {
        navView.removeBadge(id)
    }

    /** After a payment started from the private space, takes the user's VIP state from the server. */
    suspend fun syncPrivateSpacePay() {
        // The flag is cleared before the server check, so it stays cleared even if the check
        // throws.
        PrefsUtil.put(false, "private_space_pay")
        RemoteConfigManager.checkVipState()
    }

    /** Takes the user's VIP state from the server again. */
    fun reload() {
        // The check runs in the page's scope and is cancelled if the page closes first.
        lifecycleScope.launch { RemoteConfigManager.checkVipState() }
    }
}
