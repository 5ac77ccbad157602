/*
 * Wraps the returned message records; each record converts to a Message whose type encodes both
 * sender and text or image.
 */
package com.jaldarex.privatehour.keep.bean

data class MessageDataResult(val messages: List<MessageResult>) {
    data class MessageResult(
        val content: String?,
        val createTime: Long,
        val msgType: Int, // 1: text, 2: image
        val senderId: Int
    ) {
        fun toMessage(): Message {
            val type = when {
                // For example, senderId 0 with msgType 2 gives type 4, and senderId 7 with msgType
                // 1 gives type 1.
                senderId == 0 -> if (msgType == 1) 2 else 4 // text = 2, image = 4
                else -> if (msgType == 1) 1 else 3 // text = 1, image = 3
            }
            // A msgType other than 1 or 2 leaves both content and imageUrl null.
            return Message(
                type = type,
                content = if (msgType == 1) content else null,
                imageUrl = if (msgType == 2) content else null,
                timestamp = createTime
            )
        }
    }
}
