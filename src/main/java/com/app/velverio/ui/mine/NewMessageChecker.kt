package com.app.velverio.ui.mine

import com.jaldarex.privatehour.keep.bean.FeedbackProblemType

/**
 * Pairs a FeedbackProblemType with a timestamp; data-class equality compares both fields.
 */
data class NewMessageChecker(val problemType: FeedbackProblemType, val time: Long)
