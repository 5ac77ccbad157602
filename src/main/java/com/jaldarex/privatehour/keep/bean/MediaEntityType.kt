package com.jaldarex.privatehour.keep.bean

/**
 * Kinds of privacy_media rows; value is the stored type column.
 */
enum class MediaEntityType(val value: Int) {
    /**
     * These numbers are stored, so changing one misreads rows already saved.
     */
    FOLDER(0),
    IMAGE(1),
    VIDEO(2),
    AUDIO(3),
    DOC(4),
    TXT(5),
}
