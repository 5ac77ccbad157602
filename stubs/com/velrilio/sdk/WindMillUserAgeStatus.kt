// Stand-in for the ad mediation SDK's age restriction status (see WindMillAd).
package com.velrilio.sdk

enum class WindMillUserAgeStatus { WindAgeRestrictedStatusNO }
