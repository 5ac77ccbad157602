/*
 * Sends observed values into the FeedbackSessionFragment UI. Send states show or cancel the host
 * activity's loadingWindow, and a failure is reported by toast. Message lists go to
 * messageAdapter. Each branch casts owner to FeedbackSessionFragment and value to its own type, so
 * a kind paired with the wrong value throws ClassCastException.
 */
package com.app.velverio.ui.mine

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaldarex.privatehour.keep.bean.Message

/**
 * Callback shared by several observers; kind selects the branch: 1 handles feedback send state, 0
 * renders a session's messages, any other value feeds the session's adapter unfiltered.
 */
class SessionUpdateAction(
    val owner: Fragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val it = value as MessageSendState
                val fragment = owner as FeedbackSessionFragment
                // EmptyUiState is matched by equality and the other states by type; any other
                // MessageSendState reaches else and throws.
                when {
                    it is SendFailedState -> {
                        (fragment.requireActivity() as ErrorMultiply).loadingWindow.cancel()
                        Toast.makeText(fragment.requireContext(), "发送失败", Toast.LENGTH_SHORT).show()
                    }

                    it == EmptyUiState -> {
                        // no-op
                    }

                    it is SendingState -> {
                        (fragment.requireActivity() as ErrorMultiply).loadingWindow.show()
                    }

                    it is SendCancelledState -> {
                        (fragment.requireActivity() as ErrorMultiply).loadingWindow.cancel()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Message>
                // Keep only messages that carry text or an image
                val filtered = list.filter { !it.content.isNullOrEmpty() || !it.imageUrl.isNullOrEmpty() }
                val fragment = owner as FeedbackSessionFragment
                fragment.messageAdapter.submitList(filtered)
                // Scrolls to the newest item: five filtered messages give position 4.
                fragment.binding.recyclerMessages.scrollToPosition(filtered.size - 1)
            }

            else -> {
                // Unlike kind 0, this keeps messages that have neither text nor image, and it does
                // not scroll.
                @Suppress("UNCHECKED_CAST")
                (owner as FeedbackSessionFragment).messageAdapter.submitList(value as List<Message>)
            }
        }
    }
}
