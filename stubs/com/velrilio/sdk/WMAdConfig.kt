// Stand-in for the ad mediation SDK's start options (see WindMillAd): the app's custom controller.
package com.velrilio.sdk

class WMAdConfig private constructor(val customController: WMCustomController?) {

    class Builder {
        private var controller: WMCustomController? = null

        fun customController(controller: WMCustomController) = apply { this.controller = controller }

        fun build() = WMAdConfig(controller)
    }
}

/** Stand-in: the base of the app's own choices for the ad SDK (see WindMillAd). */
abstract class WMCustomController
