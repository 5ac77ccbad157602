package com.app.velverio.ui.sub

/** The length of a plan. */
enum class PeriodType { WEEK, MONTH, SEASON, YEAR }
