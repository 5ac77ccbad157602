/*
 * Groups a list of messages under one issueType, and each ParamMessage also carries its own
 * issueType.
 */
package com.jaldarex.privatehour.keep.bean

data class ParamSessionMessage(
    val issueType: Int = 0,
    val sessionInfo: List<ParamMessage> = listOf()
) {
    /**
     * Every field defaults, so ParamMessage() has empty content and zero createTime, issueType and
     * msgType.
     */
    data class ParamMessage(
        val content: String = "",
        val createTime: Long = 0,
        val issueType: Int = 0,
        val msgType: Int = 0
    )
}
