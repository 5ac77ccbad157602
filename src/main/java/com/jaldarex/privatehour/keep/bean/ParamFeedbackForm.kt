/*
 * Carries one feedback submission; defaults let ParamFeedbackForm() build empty strings, issueType
 * 0 and no image paths.
 */
package com.jaldarex.privatehour.keep.bean

data class ParamFeedbackForm(
    val contactInfo: String = "",
    val contactName: String = "",
    val issueDescription: String = "",
    val issueType: Int = 0,
    val payOrderId: String = "",
    val proofImagePath: List<String> = listOf()
)
