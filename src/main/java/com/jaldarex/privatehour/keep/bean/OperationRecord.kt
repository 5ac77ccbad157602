/*
 * Identifies one typed, timestamped operation on source URIs and a destination directory URI.
 */
package com.jaldarex.privatehour.keep.bean

import android.net.Uri

data class OperationRecord(
    val operationId: String,
    val sourceUris: List<Uri>,
    val destinationDirUri: Uri,
    val operationType: String,
    val timestamp: Long
)
