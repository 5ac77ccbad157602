package com.zz.velverio.ui.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.jaldarex.privatehour.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.waitUntil
import java.io.File

/** The device's media store: two images and one video, newest first, with their bytes. */
class FakeMediaStore : ContentProvider() {
    val deleted = mutableListOf<Uri>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("_id", "_display_name", "mime_type", "date_added"))
        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            cursor.addRow(arrayOf(12L, "b.jpg", "image/jpeg", 200L))
            cursor.addRow(arrayOf(11L, "a.jpg", "image/jpeg", 100L))
        } else if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
            cursor.addRow(arrayOf(21L, "v.mp4", "video/mp4", 300L))
        }
        return cursor
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 1.also { deleted.add(uri) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private lateinit var store: FakeMediaStore
    private val image12 = Uri.parse("content://media/external/images/media/12")

    @Before
    fun setUp() {
        store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(image12, "jpeg bytes".byteInputStream())
    }

    private fun open(mediaType: String?, destName: String? = "pics"): OperationCountParse {
        val intent = Intent(RuntimeEnvironment.getApplication(), OperationCountParse::class.java)
        mediaType?.let { intent.putExtra("media_type", it) }
        destName?.let { intent.putExtra("Dest_Name", it) }
        val page = Robolectric.buildActivity(OperationCountParse::class.java, intent).setup().visible().get()
        waitUntil { page.mediaList.isNotEmpty() }
        return page
    }

    private fun OperationCountParse.row(position: Int): View {
        waitUntil { binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the first item's preview and selects it there. */
    private fun OperationCountParse.selectFirst() {
        row(0).performClick()
        binding.selectIv.performClick()
    }

    @Test
    fun listsTheDeviceMediaOfItsType() {
        assertEquals(listOf("b.jpg", "a.jpg"), open("gallery_privacy").mediaList.map { it.name })
        assertEquals(listOf("v.mp4"), open("film_privacy").mediaList.map { it.name })
        assertTrue(open(null).mediaList.isEmpty())
    }

    @Test
    fun previewSelectsAndUnselectsWithCountAndMarks() {
        val page = open("gallery_privacy")
        page.row(1).performClick()
        assertTrue(page.binding.viewPager.visibility == View.VISIBLE)
        assertEquals(1, page.currentPosition)
        page.binding.selectIv.performClick()
        assertTrue(page.mediaList[1].select)
        assertEquals(1, page.selectedCount)
        assertEquals(page.getString(R.string.selected_file_count, 1), page.binding.titleTv.text.toString())
        assertEquals(R.drawable.ic_select, shadowOf(page.binding.selectIv.drawable).createdFromResId)
        page.binding.selectIv.performClick()
        assertFalse(page.mediaList[1].select)
        assertEquals(0, page.selectedCount)
        // Back first closes the preview, then the page.
        page.binding.backIv.performClick()
        assertTrue(page.binding.viewPager.visibility == View.GONE && !page.isFinishing)
        page.binding.backIv.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun feedbackGalleryReturnsTheSelectedItems() {
        val page = open("feedback_gallery", "feedback_gallery")
        page.selectFirst()
        page.binding.importBtn.performClick()
        val result = shadowOf(page)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(arrayListOf(image12.toString()), result.resultIntent.getStringArrayListExtra("selected_images"))
    }

    private fun importThrough(buttonId: Int): OperationCountParse {
        val page = open("gallery_privacy")
        page.selectFirst()
        page.binding.importBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId)!!.performClick()
        waitUntil { page.isFinishing }
        return page
    }

    @Test
    fun importConfirmCopiesIntoThePrivateFolderAndKeepsTheOriginal() {
        val page = importThrough(R.id.submitTv)
        val copy = File(page.filesDir, "pics/b.jpg")
        assertEquals("jpeg bytes", copy.readText())
        assertEquals(arrayListOf(copy.absolutePath), shadowOf(page).resultIntent.getStringArrayListExtra("selected_images"))
        assertTrue(store.deleted.isEmpty())
    }

    @Test
    fun importCancelCopiesAndDeletesTheOriginal() {
        val page = importThrough(R.id.cancelTv)
        assertTrue(File(page.filesDir, "pics/b.jpg").exists())
        assertEquals(listOf(image12), store.deleted)
    }

    @Test
    fun closingTheImportWindowImportsNothing() {
        val page = open("gallery_privacy")
        page.selectFirst()
        page.binding.importBtn.performClick()
        val window = ShadowDialog.getLatestDialog()
        window.findViewById<View>(R.id.closeIv)!!.performClick()
        assertFalse(window.isShowing)
        assertFalse(page.isFinishing)
        assertFalse(File(page.filesDir, "pics/b.jpg").exists())
    }
}
