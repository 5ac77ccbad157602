/*
 * Room entity for the privacy_media table, one row per stored media item or folder, with helpers
 * that compare its integer type against MediaEntityType values.
 */
package com.jaldarex.privatehour.keep.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "privacy_media")
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var type: Int,

    val fileId: Long,
    var directoryPath: String,
    val originalUri: String,
    var destinationUri: String,
    var name: String,
    var duration: Int,
    val size: Int,
    val bucket: String,
    var date: Long,
    val mimeType: String,
    var relativePath: String,
    val backupPath: String,
    var play: Boolean = false,
    var select: Boolean = false
) {
    /**
     * Returns type unchanged when some MediaEntityType has that value, otherwise -1, so an unknown
     * type code yields -1.
     */
    fun ItemType(): Int {
        return MediaEntityType.entries.firstOrNull { it.value == type }?.value ?: -1
    }

    fun isFolder(): Boolean {
        return type == MediaEntityType.FOLDER.value
    }

    fun isImage(): Boolean {
        return type == MediaEntityType.IMAGE.value
    }

    fun isVideo(): Boolean {
        return type == MediaEntityType.VIDEO.value
    }
}
