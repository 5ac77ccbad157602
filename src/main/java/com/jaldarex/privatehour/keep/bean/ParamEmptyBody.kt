package com.jaldarex.privatehour.keep.bean

/**
 * 作用：无参数
 */
data class ParamEmptyBody(
    val ignore: String? = null
)
