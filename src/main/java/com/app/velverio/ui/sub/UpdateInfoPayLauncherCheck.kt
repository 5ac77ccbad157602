/*
 * Suspends while RemoteConfigManager checks VIP state; callers need a coroutine.
 */
package com.app.velverio.ui.sub

import com.velverio.utils.RemoteConfigManager

class UpdateInfoPayLauncherCheck {
        suspend fun check() {
            RemoteConfigManager.checkVipState()
        }
    }
