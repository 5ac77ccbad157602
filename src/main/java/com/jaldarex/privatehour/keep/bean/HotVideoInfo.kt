/*
 * Describes one hot video; isCoverImageReady is its only mutable field, defaulting to false.
 */
package com.jaldarex.privatehour.keep.bean

data class HotVideoInfo(
    val id: Int,
    val title: String,
    val description: String,
    val videoUrl: String,
    val coverUrl: String,
    var isCoverImageReady:Boolean=false
)
