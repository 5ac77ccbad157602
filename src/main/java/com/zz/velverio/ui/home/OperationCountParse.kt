/*
 * Runs the gallery page. initView reads the extras and wires up the list, the pager and the three
 * buttons. initData then queries the media store off the main thread and gives mediaList to both
 * adapters. Selection and play state live on the MediaEntity objects, so the list, the pager and
 * importFiles all read the same flags. prepareImport must run before importFiles, which copies the
 * selected items, sets the result and finishes the page.
 */
package com.zz.velverio.ui.home

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ActivityMediaPreviewBinding
import com.jaldarex.privatehour.keep.bean.MediaEntity
import com.jaldarex.privatehour.keep.bean.MediaEntityType
import com.velverio.utils.FileUtils
import com.zz.velverio.adapter.MediaPreviewAdapter
import com.zz.velverio.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The in-app gallery. It lists the device's media of the type in the "media_type" extra, lets the
 * user preview and select items, and then either returns the selection ("feedback_gallery") or
 * copies it into the private folder named by "Dest_Name". Either way the result holds the paths
 * under "selected_images".
 */
class OperationCountParse : BaseActivity<ActivityMediaPreviewBinding>() {

    /**
     * Empty when the extra is missing, which queryMedia turns into an empty list; only this class
     * can change it.
     */
    var fromType = ""
        private set
    /**
     * Stored into every found item's directoryPath and used to name the import folder.
     */
    private var destName = ""
    /**
     * Set only by prepareImport. importFiles reads it, so calling importFiles first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var importDir: File

    /**
     * Pages and rows both index into this list in the same order, so pager page n and list row n
     * are the same item.
     */
    val mediaList = ArrayList<MediaEntity>()
    /**
     * The pager page now shown, set both by swipes and by showPreviewPager.
     */
    var currentPosition = 0
    /**
     * Read by refreshSelectState for the title; this class never changes it.
     */
    var selectedCount = 0

    /**
     * Created on first use by invoking ParseInitFunction with this page and 0. A result of any
     * other type throws ClassCastException here.
     */
    private val previewPages by lazy { ParseInitFunction(this, 0)() as MediaPreviewAdapter }
    private val thumbList = ThumbAdapter()

    fun getPagerAdapter(): MediaPreviewAdapter = previewPages

    fun getThumbAdapter(): BaseQuickAdapter<MediaEntity, QuickViewHolder> = thumbList

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityMediaPreviewBinding.inflate(inflater)

    /**
     * The extras are read here because BaseActivity runs initView before initData, and the query
     * in initData depends on fromType.
     */
    override fun initView(savedInstanceState: Bundle?) {
        fromType = intent.getStringExtra("media_type") ?: ""
        destName = intent.getStringExtra("Dest_Name") ?: ""
        // Kinds 0, 1 and 2 of MediaPreviewClickListener go to the back, select and import buttons.
        binding.backIv.setOnClickListener(MediaPreviewClickListener(this, 0))
        binding.selectIv.setOnClickListener(MediaPreviewClickListener(this, 1))
        binding.importBtn.setOnClickListener(MediaPreviewClickListener(this, 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = thumbList
        // A row tap opens the pager at the same index.
        thumbList.setOnItemClickListener { _, _, position -> showPreviewPager(position) }
        // Each pager tap builds a MediaItemClickListener over the pager adapter and passes the tap
        // on to it.
        previewPages.setOnItemClickListener { adapter, view, position ->
            MediaItemClickListener(previewPages).onItemClick(adapter, view, position)
        }
        binding.viewPager.adapter = previewPages
        // Keeps currentPosition and the select mark in step with swipes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                showSelectMark()
            }
        })
        // Shows the count as it stands when the page opens.
        refreshSelectState()
    }

    override fun initData() {
        // The query runs on the IO dispatcher, and the list and adapters are updated back on the
        // main thread. lifecycleScope drops the work if the page is destroyed first.
        lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) { queryMedia() }
            mediaList.addAll(found)
            thumbList.submitList(mediaList)
            previewPages.submitList(mediaList)
        }
    }

    /** The device's media of this page's type, newest first; an unknown type lists nothing. */
    private fun queryMedia(): List<MediaEntity> {
        // Bound to the two placeholders of the MIME filter, and used only in the DOC case.
        val docArgs = arrayOf("application/pdf", "text/plain")
        // Maps the page type to a collection and an item type. Both the privacy images and the
        // feedback gallery read images, and any other value returns an empty list.
        val (collection, type) = when (fromType) {
            "gallery_privacy", "feedback_gallery" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to MediaEntityType.IMAGE
            "film_privacy" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to MediaEntityType.VIDEO
            "audio_privacy" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to MediaEntityType.AUDIO
            "doc_and_txt_privacy" -> MediaStore.Files.getContentUri("external") to MediaEntityType.DOC
            else -> return emptyList()
        }
        val isDoc = type == MediaEntityType.DOC
        val found = ArrayList<MediaEntity>()
        // A null projection returns all columns. Only the shared Files collection needs the MIME
        // filter, and DATE_ADDED DESC puts the newest first. A null cursor gives an empty list,
        // and use closes the cursor.
        contentResolver.query(
            collection, null,
            if (isDoc) "${MediaStore.MediaColumns.MIME_TYPE} IN (?, ?)" else null,
            if (isDoc) docArgs else null,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.number(MediaStore.MediaColumns._ID)
                val mimeType = cursor.text(MediaStore.MediaColumns.MIME_TYPE)
                // A text/plain file found as DOC becomes TXT so the pager shows its text, while a
                // PDF stays DOC. Missing columns come out as an empty string or 0 through the
                // helpers below. destinationUri stays empty until importFiles runs.
                found.add(
                    MediaEntity(
                        type = if (isDoc && mimeType == "text/plain") MediaEntityType.TXT.value else type.value,
                        fileId = id,
                        directoryPath = destName,
                        originalUri = ContentUris.withAppendedId(collection, id).toString(),
                        destinationUri = "",
                        name = cursor.text(MediaStore.MediaColumns.DISPLAY_NAME),
                        duration = cursor.number(MediaStore.MediaColumns.DURATION).toInt(),
                        size = cursor.number(MediaStore.MediaColumns.SIZE).toInt(),
                        bucket = cursor.text(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
                        date = cursor.number(MediaStore.MediaColumns.DATE_ADDED),
                        mimeType = mimeType,
                        relativePath = cursor.text(MediaStore.MediaColumns.RELATIVE_PATH),
                        backupPath = ""
                    )
                )
            }
        }
        return found
    }

    /**
     * A column the cursor lacks (index -1), or a null text cell, gives an empty string.
     */
    private fun Cursor.text(column: String): String =
        getColumnIndex(column).takeIf { it >= 0 }?.let { getString(it) } ?: ""

    /**
     * A column the cursor lacks gives 0.
     */
    private fun Cursor.number(column: String): Long =
        getColumnIndex(column).takeIf { it >= 0 }?.let { getLong(it) } ?: 0L

    /** Opens the full-screen preview at the item. */
    private fun showPreviewPager(position: Int) {
        currentPosition = position
        binding.viewPager.isVisible = true
        // Jumps without animation. showSelectMark also runs below, because moving to the page
        // already shown reports no page change.
        binding.viewPager.setCurrentItem(position, false)
        binding.selectIv.isVisible = true
        showSelectMark()
    }

    fun hidePreviewPager() {
        previewPages.release()
        // Clearing every play flag makes a page that is bound again show its still instead of
        // starting a player.
        mediaList.forEach { it.play = false }
        binding.viewPager.isVisible = false
        binding.selectIv.isVisible = false
    }

    private fun showSelectMark() {
        // A position outside the list, such as 0 in an empty list, counts as not selected.
        val selected = mediaList.getOrNull(currentPosition)?.select == true
        binding.selectIv.setImageResource(if (selected) R.drawable.ic_select else R.drawable.ic_select_un)
    }

    /** Shows how many items are selected. */
    fun refreshSelectState() {
        binding.titleTv.text = getString(R.string.selected_file_count, selectedCount)
    }

    fun prepareImport() {
        importDir = FileUtils.ensurePrivateDir(destName)
    }

    /**
     * Copies the selected items into the private folder and returns their new paths. With
     * keepOriginal false the device's copy is deleted after it is copied.
     */
    fun importFiles(keepOriginal: Boolean) {
        // The selection is taken before the coroutine starts, so later taps do not change this
        // batch. It keeps mediaList order, newest first.
        val selected = mediaList.filter { it.select }
        lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) {
                selected.map { item ->
                    val uri = Uri.parse(item.originalUri)
                    // Each copy is named by the item's display name inside importDir.
                    val outFile = File(importDir, item.name)
                    FileUtils.copyUriToFile(application, uri, outFile)
                    // A failed delete is ignored, and the copied path is still returned.
                    if (!keepOriginal) runCatching { contentResolver.delete(uri, null, null) }
                    // The entity keeps its new path next to its originalUri.
                    item.destinationUri = outFile.absolutePath
                    outFile.absolutePath
                }
            }
            // The paths come back in selection order under "selected_images", and the page then
            // closes.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("selected_images", ArrayList(paths)))
            finish()
        }
    }

    override fun onDestroy() {
        // Frees the pager's player before the activity goes away.
        previewPages.release()
        super.onDestroy()
    }

    /** The list rows: thumbnail, name, date and the selection mark. */
    private class ThumbAdapter : BaseQuickAdapter<MediaEntity, QuickViewHolder>() {
        /**
         * One formatter per adapter, using the device's default locale.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_import_doc, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MediaEntity?) {
            item ?: return
            val thumbnail = holder.getView<ImageView>(R.id.image_item_doc)
            Glide.with(thumbnail).load(Uri.parse(item.originalUri)).into(thumbnail)
            holder.getView<TextView>(R.id.nameTv).text = item.name
            // DATE_ADDED is in seconds, so it is multiplied by 1000 for Date; for example, 60
            // becomes 60,000 ms.
            holder.getView<TextView>(R.id.timeTv).text = dateFormat.format(Date(item.date * 1000))
            holder.getView<ImageView>(R.id.selectIv)
                .setImageResource(if (item.select) R.drawable.ic_select else R.drawable.ic_select_un)
        }
    }
}
