package com.jaldarex.privatehour.keep.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any of these keys still decodes instead of
 * failing.
 */
@Serializable
data class ConfigBean(
    var configBeans: List<ConfigBean> = emptyList(),
    var extendJson: ExtendJson = ExtendJson()
) {
    // Nested class shares the outer name; unqualified uses inside ConfigBean refer to this one
    @Serializable
    data class ConfigBean(
        var id: String = "",
        var jsonContent: String = ""
    )

    /**
     * Absent tag fields decode as 0, and absent strings as empty.
     */
    @Serializable
    data class ExtendJson(
        var channel: String = "",
        var userId: String = "",
        var campaign: String = "",
        var country: String = "",
        var userVipTag: Int = 0,
        var userShowXspTag: Int = 0
    )
}
