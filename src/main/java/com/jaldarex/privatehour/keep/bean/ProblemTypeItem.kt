/*
 * Holds a feedback problem type with an id and a mutable checked flag, unchecked by default.
 */
package com.jaldarex.privatehour.keep.bean

data class ProblemTypeItem(
    val id: Long = 0,
    val type: FeedbackProblemType = FeedbackProblemType.NONE,
    var isChecked: Boolean = false
)
