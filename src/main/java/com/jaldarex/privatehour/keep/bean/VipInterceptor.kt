package com.jaldarex.privatehour.keep.bean

/**
 * VIP 拦截数据
 */
data class VipInterceptor(
    val feature: Feature,  // 被拦截的功能
    val extra: String? = null  // 可选的额外信息
)
