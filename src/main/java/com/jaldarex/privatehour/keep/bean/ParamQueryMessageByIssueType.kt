/*
 * Wraps one required issueType integer, which has no default value.
 */
package com.jaldarex.privatehour.keep.bean

data class ParamQueryMessageByIssueType(
    val issueType: Int
)
