/*
 * Holds one video record whose fields are all non-null except vedioInfo, and copies them in order
 * into the Parcelable AmateurBean, where every field but appId and id is nullable.
 */
package com.jaldarex.privatehour.keep.bean

data class AmateurBeanResult(
    val vedioUrl: String,
    val createTime: Long,
    val appId: Int,
    val vedioName: String,
    val vedioTime: String,
    val id: Int,
    val vedioInfo: String? = null
) {
    /** Converts this result into an [AmateurBean]. */
    fun toAmateurBean() = AmateurBean(vedioUrl, createTime, appId, vedioName, vedioTime, id, vedioInfo)
}
