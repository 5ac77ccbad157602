package com.jaldarex.privatehour.keep.bean

/**
 * Feedback problem types; id is the issueType the server keeps.
 */
enum class FeedbackProblemType(val id: Int) {
    /**
     * NONE takes 0, so a real problem type always has an id from 1 to 5.
     */
    NONE(0),
    PAYMENT(1),
    ORDER(2),
    ACCOUNT(3),
    FUNCTION(4),
    OTHER(5),
}
