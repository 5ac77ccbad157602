package com.jaldarex.privatehour.feature.home.private_space

import coil.network.PageAction
import kotlinx.coroutines.delay
import shared.PageActionRunner

// Waits briefly after the launched activity returns, then dispatches the follow-up action.
internal suspend fun startForResultDelay() {
    delay(500)
    PageActionRunner.dispatch(PageAction(8))
}
