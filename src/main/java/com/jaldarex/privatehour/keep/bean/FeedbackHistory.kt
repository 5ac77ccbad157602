/*
 * Describes one feedback entry; only hasNewMsg is mutable, and other fields change through copy().
 */
package com.jaldarex.privatehour.keep.bean

data class FeedbackHistory(
    var hasNewMsg: Boolean = false,

    val timestamp: Long = 0L,
    val feedbackProblemType: FeedbackProblemType = FeedbackProblemType.NONE,
    val feedbackState: FeedbackState = FeedbackState.PROCESSING,
) {
    /**
     * New entries default to PROCESSING.
     */
    enum class FeedbackState {
        PROCESSING,
        COMPLETED,
    }
}
