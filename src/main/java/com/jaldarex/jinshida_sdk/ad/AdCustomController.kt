package com.jaldarex.jinshida_sdk.ad

import com.velrilio.sdk.WMCustomController

/** The app's choices for the ad SDK; it keeps the SDK's defaults. */
class AdCustomController : WMCustomController()
