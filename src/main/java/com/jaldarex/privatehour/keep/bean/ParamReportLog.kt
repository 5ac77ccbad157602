/*
 * Pairs an event name with a JSONObject of params, held by reference, so later changes to that
 * object show through.
 */
package com.jaldarex.privatehour.keep.bean

import org.json.JSONObject

data class ParamReportLog(
    val event: String,
    val params: JSONObject
)
