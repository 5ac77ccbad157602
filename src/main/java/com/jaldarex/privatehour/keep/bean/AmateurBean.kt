package com.jaldarex.privatehour.keep.bean

/**
 * Only appId and id are required; every other field may be null.
 */
data class AmateurBean(
    val vedioUrl: String? = null,
    val createTime: Long? = null,
    val appId: Int,
    val vedioName: String? = null,
    val vedioTime: String? = null,
    val id: Int,
    val vedioInfo: String? = null
)
