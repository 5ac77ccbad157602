/*
 * Mirrors a compound button's checked state into PendingEventSet, enabling it when checked and
 * disabling it when unchecked. Every switchType branch, the default included, runs the same code,
 * so switchType never changes what happens.
 */
package com.app.velverio.ui.sub

import android.widget.CompoundButton
import com.velverio.utils.PendingEventSet

class ToggleCheckedHandler(
    private val switchType: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * This runs on every change of checked state, including changes made in code through
     * setChecked, so setting a switch from code also enables or disables PendingEventSet.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // switchType only chooses between identical branches. Any value, including ones outside 0
        // to 5, gives the same enable or disable behaviour.
        when (switchType) {
            0 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            1 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            2 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            3 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            4 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            5 -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
            else -> {
                if (isChecked) {
                    PendingEventSet.enable()
                } else {
                    PendingEventSet.disable()
                }
            }
        }
    }
}
