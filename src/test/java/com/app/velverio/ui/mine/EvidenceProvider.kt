package com.app.velverio.ui.mine

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A picked file as a content:// address with its display name, as the gallery and the system picker hand them over. */
class EvidenceProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    /**
     * Every file reports itself as a PNG image.
     */
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?) = null
    /**
     * Nothing is stored, so inserts, deletes and updates change nothing.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** A picked file named name, with the given content. */
        fun picked(name: String, content: String): Uri {
            Robolectric.setupContentProvider(EvidenceProvider::class.java, "evidence.test")
            val uri = Uri.parse("content://evidence.test/$name")
            // The supplier runs on each open, so every read gets a fresh stream of content's
            // bytes.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { content.byteInputStream() }
            return uri
        }
    }
}
