/*
 * Shows the Mine tab: initView fills in the user id saved under config_user_id, then
 * onSetupListeners wires the copy button, the VIP card, the feedback row and the two agreement
 * rows. The VIP card opens the paywall through payLauncher. The feedback row opens the
 * ErrorMultiply host with no extras. Both agreement rows open the same web page activity, which
 * tells them apart by its url_type extra.
 */
package com.app.velverio.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.FragmentMineBinding
import com.velverio.app.VipClickListener
import com.velverio.utils.PrefsUtil
import com.velverio.utils.WriteSyncErrorStartLoop
import com.zz.velverio.base.BaseFragment

/** The main page's Mine tab: the user id with its copy button, the VIP card, feedback and the agreements. */
class BeanLayoutGroupDispatcherBackup : BaseFragment<FragmentMineBinding>(0) {

    /** The paywall; the pay pages refresh the VIP state themselves. */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = FragmentMineBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Empty when no id has been saved.
        binding.userIdTextView.text = PrefsUtil.getString("config_user_id", "")
    }

    override fun onSetupListeners() {
        // The id is read from the view once, when this listener is made, not at each tap.
        binding.copyButton.setOnClickListener(FeedbackClickAction(1, this, binding.userIdTextView.text.toString()))
        binding.vipEntryLayout.setOnClickListener(VipClickListener({}, requireContext(), payLauncher))
        // No extras go along, so the feedback form reached from here sees position_id as 0 and has
        // no is_vip_dialog.
        binding.feedbackLayout.setOnClickListener { startActivity(Intent(requireContext(), ErrorMultiply::class.java)) }
        binding.agreementLayout.setOnClickListener { openWebPage("USER_AGREEMENT") }
        binding.privacyLayout.setOnClickListener { openWebPage("PRIVACY_POLICY") }
    }

    private fun openWebPage(urlType: String) {
        startActivity(Intent(requireContext(), WriteSyncErrorStartLoop::class.java).putExtra("url_type", urlType))
    }
}
