package com.zz.velverio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: inflates the fragment's view binding, then runs initView with the
 * saved state and onSetupListeners. pageIndex is the fragment's place among its host's pages.
 */
abstract class BaseFragment<VB : ViewBinding>(val pageIndex: Int) : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that span
     * throws.
     */
    private var viewBindingOrNull: VB? = null

    /** The fragment's binding, from onCreateView until onDestroyView. */
    val binding: VB
        get() = viewBindingOrNull!!

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onSetupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked, so inflateBinding must return a VB; anything else fails later,
        // where binding is used as VB.
        @Suppress("UNCHECKED_CAST")
        viewBindingOrNull = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before onSetupListeners, so listeners can rely on views initView has set
        // up.
        initView(savedInstanceState)
        onSetupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no views once they are destroyed.
        viewBindingOrNull = null
    }
}
