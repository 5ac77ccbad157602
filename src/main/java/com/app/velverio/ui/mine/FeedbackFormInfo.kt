/*
 * Immutable form data: problem type, description, the evidenceOssUrls list, and optional contact
 * name, email and order id.
 */
package com.app.velverio.ui.mine

import com.jaldarex.privatehour.keep.bean.FeedbackProblemType

data class FeedbackFormInfo(
    val problemType: FeedbackProblemType,
    val problemDescription: String,
    val evidenceOssUrls: List<String>,
    val contactName: String?,
    val contactEmail: String?,
    val orderId: String?
)
