package com.velverio.app

/**
 * Keys and values that the video pages pass to each other.
 */
object Const {
    /** The media type a folders page shows, and the type of its videos. */
    const val VIDEO_MEDIA_TYPE = "media_type"
    /**
     * This is the same string the folder manager uses as the film folders' source and mediaType.
     */
    const val VIDEO_TYPE = "film_privacy"

    /** The player's video, its position in the list and the list. */
    const val VIDEO_BEAN = "video_bean"
    const val VIDEO_POS = "video_pos"
    const val VIDEO_LIST = "video_list"
}
