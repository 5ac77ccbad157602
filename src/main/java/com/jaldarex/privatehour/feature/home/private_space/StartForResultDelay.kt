package com.jaldarex.privatehour.feature.home.private_space

import coil.network.e
import kotlinx.coroutines.delay
import shared.ImageLoaderConfig

// Waits briefly after the launched activity returns, then dispatches the follow-up action.
internal suspend fun startForResultDelay() {
    delay(500)
    ImageLoaderConfig.dispatch(e(8))
}
