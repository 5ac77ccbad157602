/*
 * Hosts a navigation graph. The "media_type" string extra is passed as the argument bundle of
 * nav_graph, so its start destination receives it. The toolbar Up action goes to the nav
 * controller first and falls back to the default activity behaviour when the controller cannot
 * navigate up.
 */
package com.zz.velverio.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ActivityVideoFoldersBinding
import com.zz.velverio.base.BaseActivity

class OrderSplitPackageDecoderVerticalActivity : BaseActivity<ActivityVideoFoldersBinding>() {

  override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
    return ActivityVideoFoldersBinding.inflate(inflater)
  }

  private lateinit var navController: NavController

  override fun initView(savedInstanceState: Bundle?) {
    // The cast throws if the fragment in this container is not a NavHostFragment.
    val navHost = supportFragmentManager.findFragmentById(R.id.nav_video_folders_fragment_container) as NavHostFragment
    navController = navHost.navController
    val type = intent.getStringExtra("media_type")
    val args = Bundle().apply { putString("media_type", type) }
    // setGraph with args hands "media_type" to the start destination; when the extra is absent,
    // the stored value is null.
    navController.setGraph(R.navigation.nav_graph, args)

  }

  override fun initData() {

  }

  override fun onSupportNavigateUp(): Boolean {
    // navController is assigned in initView, so Up must not be handled before that runs.
    return navController.navigateUp() || super.onSupportNavigateUp()
  }

}
