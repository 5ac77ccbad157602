/*
 * Holds one chat entry and turns it into a ParamMessage that carries the given issue type's id.
 */
package com.jaldarex.privatehour.keep.bean

data class Message(
    val type: Int, // 1, 2: text; 3, 4: image
    val content: String?,
    val imageUrl: String?,
    val timestamp: Long
) {
    fun toParamMessage(issueType: FeedbackProblemType): ParamSessionMessage.ParamMessage {
        // Content falls back to imageUrl when null; types 1–2 become msgType 1, types 3–4 become
        // 2, and any other type becomes 0.
        return ParamSessionMessage.ParamMessage(
            content = content ?: imageUrl ?: "",
            createTime = timestamp,
            issueType = issueType.id,
            msgType = when (type) {
                1 -> 1
                2 -> 1
                3 -> 2
                4 -> 2
                else -> 0
            }
        )
    }
}
