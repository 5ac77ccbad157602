/*
 * Password screen for the app lock. It reads the saved lock state and the password from PrefsUtil,
 * then takes one of three paths. With the lock on (state 1) and no FROM_SET flag, it shows PIN
 * entry. Right after a password has been set, that screen also shows the password once as a tip.
 * With FROM_SET it shows the password-setting layout. Otherwise it opens
 * AuthPropertyServerTypePurgeDecoder and finishes. Clicks and PIN completion are handed to
 * PlayerEncryptClickListener and PasswordInputCallback, each with an integer code for the action.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.ActivityPlayerEncryptBinding
import com.velverio.app.AuthPropertyServerTypePurgeDecoder
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.PrefsUtil
import com.velverio.utils.gone
import com.velverio.utils.trackEvent
import com.velverio.utils.visible

open class OrderValidate : BaseActivity<ActivityPlayerEncryptBinding>() {
  companion object {
    const val DEFAULT_MODE = 0
  }

  private var pwState = DEFAULT_MODE  // 用于跟踪用户选择的密码状态
  private var firstTime = false // 用于跟踪是否是第一次
  var pendingReset: Boolean = false
  /**
   * Preference key for the stored password; password stays empty when nothing is stored under it.
   */
  val passwordKey = "PW_KEY_VIDEO"
  var password = "" // 用于存储密码

  override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
    return ActivityPlayerEncryptBinding.inflate(inflater)
  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.pwInputView.apply {
      url = "com.qiangsheng.velverio"
      refresh()
    }
    val isFromSet = intent.getBooleanExtra("FROM_SET", false)
    pwState = PrefsUtil.getInstance().getInt(DEFAULT_MODE, "PW_STATE")
    password = PrefsUtil.getString(passwordKey, "")
    //已加锁，且不是设置密码过来或正处于重置密码过程
    if (pwState == 1 && (!isFromSet || pendingReset)) {
      pendingReset = false
      firstTime = PrefsUtil.getBoolean("PW_FIRST", false)
      binding.run {
        titleTv.text = "输入密码"
        backIv.gone()
        // PW_FIRST is written back as false at once, so the tip showing the stored password
        // appears only on the first entry after it was set.
        if (firstTime) {
          PrefsUtil.put(false, "PW_FIRST")
          pwTipsTv.visible()
          pwTipsTv.text = "您设置的密码为：${password}"
          closeTipsIv.visible()
          closeTipsIv.setOnClickListener(PlayerEncryptClickListener(this@OrderValidate, 0))
        }
        text1.visible()
        text2.visible()
        pwInputView.visible()
        pwInputView.setOnPinComplete(PasswordInputCallback(this@OrderValidate, 0))
      }
      trackEvent("password_enter", null)
    } else {
      // Reached when the lock is off, or when the lock is on but the screen was opened with
      // FROM_SET and no reset is pending.
      if (isFromSet) { //设置密码
        binding.setPwLay.visible()
        binding.titleTv.text = "密码设置"
        binding.backIv.visible()
        binding.backIv.setOnClickListener(PlayerEncryptClickListener(this@OrderValidate, 1))
        binding.confirmBtn.setOnClickListener(PlayerEncryptClickListener(this@OrderValidate, 2))
        trackEvent("password_enter", null)
      } else {
        // With no lock and no FROM_SET there is nothing to check, so the next screen opens and
        // this one finishes.
        startActivity(Intent(this, AuthPropertyServerTypePurgeDecoder::class.java))
        finish()
      }
    }
  }

  override fun initData() {

  }


}
