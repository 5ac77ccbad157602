/*
 * Runs the remote config VIP state check when an activity starts.
 */
package com.velverio.app

import com.velverio.utils.RemoteConfigManager

/** Activity 启动时执行的会员状态检查 */
suspend fun checkVipStateOnActivityStarted() {
    RemoteConfigManager.checkVipState()
}
