package com.app.velverio.ui.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jaldarex.privatehour.databinding.DialogRetentionXiuxiuBinding

/**
 * The retention dialog of a pay page that is being left: the retained plan's price with pay and
 * close. Its arguments are totalPrice and everyDayPriceText; its tag is "RetentionDialog".
 */
class RetentionDialogFragment : DialogFragment() {

    lateinit var binding: DialogRetentionXiuxiuBinding

    /**
     * These no-op defaults are what the buttons run if the fragment is recreated from saved state.
     * showWith does not run again then, and the lambdas are not saved.
     */
    private var onPay: () -> Any? = {}
    private var onLeave: () -> Any? = {}
    private var onClose: () -> Any? = {}

    /** Shows the dialog: pay runs onPay; close runs onClose, then onLeave. */
    fun showWith(manager: FragmentManager, onPay: () -> Any?, onLeave: () -> Any?, onClose: () -> Any?) {
        this.onPay = onPay
        this.onLeave = onLeave
        this.onClose = onClose
        // Not cancelable, so back presses and outside taps do not dismiss it; only its buttons
        // act.
        isCancelable = false
        show(manager, "RetentionDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRetentionXiuxiuBinding.inflate(inflater, container, false)
        // Missing arguments leave the text views empty rather than failing.
        binding.tvTotalPrice.text = arguments?.getString("totalPrice")
        binding.tvEveryDayPrice.text = arguments?.getString("everyDayPriceText")
        binding.btnUseForLife.setOnClickListener { onPay() }
        binding.imgClose.setOnClickListener {
            onClose()
            // onClose always runs before onLeave.
            onLeave()
        }
        return binding.root
    }
}
