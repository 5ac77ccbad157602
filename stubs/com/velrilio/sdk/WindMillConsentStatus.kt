// Stand-in for the ad mediation SDK's consent status (see WindMillAd).
package com.velrilio.sdk

enum class WindMillConsentStatus { ACCEPT }
