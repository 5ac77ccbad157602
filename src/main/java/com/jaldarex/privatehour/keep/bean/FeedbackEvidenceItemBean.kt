/*
 * Pairs a Uri with whether it is an image or a video.
 */
package com.jaldarex.privatehour.keep.bean

import android.net.Uri

data class FeedbackEvidenceItemBean(
    val uri: Uri,
    val evidenceType: EvidenceType
) {
    enum class EvidenceType {
        IMAGE, VIDEO
    }
}
