// Stand-in for the ad mediation SDK's info on an ad that showed (see WindMillAd); this stand-in
// never fills one.
package com.velrilio.sdk.models

class AdInfo
