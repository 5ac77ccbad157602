/*
 * A fragment whose join button opens OrderSplitPackageDecoderVerticalActivity with
 * Const.VIDEO_TYPE under Const.VIDEO_MEDIA_TYPE, through an activity-result launcher whose
 * callback ignores the result.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentXiaoshipingBinding
import com.velverio.app.Const
import com.zz.velverio.base.BaseFragment

class GeneratorIntervalLoopInteger : BaseFragment<FragmentXiaoshipingBinding>(0) {

  override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
    return FragmentXiaoshipingBinding.inflate(inflater)
  }


  override fun onSetupListeners() {
  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {

      ivLiJiJoin.setOnClickListener {

        val intent = Intent(requireActivity(), OrderSplitPackageDecoderVerticalActivity::class.java).apply {
          putExtra(Const.VIDEO_MEDIA_TYPE, Const.VIDEO_TYPE)
        }
        pickerLauncher.launch(intent)
      }
    }
  }

  /**
   * Registered in a property initializer, so registration happens while the fragment is
   * constructed, before it starts, which the Activity Result API requires.
   */
  private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

  }
}
