/*
 * Holds one feedback record as received and converts it to the FeedbackHistory display model.
 */
package com.jaldarex.privatehour.keep.bean

data class FeedbackHistoryResult(
    // 反馈时间
    val createTime: Long = 0L,
    // issue id
    val issueType: Int = 0,
    // 0为未处理完 1为处理完
    val status: Int = 0
) {
    /**
     * An issueType matching no FeedbackProblemType id maps to NONE; status 0 gives PROCESSING, and
     * any other value, e.g. 2, gives COMPLETED.
     */
    fun toFeedbackHistory(): FeedbackHistory {
        return FeedbackHistory(
            timestamp = this.createTime,
            feedbackProblemType = FeedbackProblemType.entries.firstOrNull { it.id == this.issueType } ?: FeedbackProblemType.NONE,
            feedbackState = if (this.status == 0) FeedbackHistory.FeedbackState.PROCESSING else FeedbackHistory.FeedbackState.COMPLETED
        )
    }
}
