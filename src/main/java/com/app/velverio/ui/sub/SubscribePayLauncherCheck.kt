/*
 * A suspending entry point whose only work is RemoteConfigManager.checkVipState, with nothing
 * added around it.
 */
package com.app.velverio.ui.sub

import com.velverio.utils.RemoteConfigManager

suspend fun subscribePayLauncherCheck() {
    RemoteConfigManager.checkVipState()
}
