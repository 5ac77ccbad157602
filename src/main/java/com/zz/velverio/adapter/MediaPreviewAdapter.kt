/*
 * Binds full-screen preview pages from MediaEntity items and owns at most one ExoPlayer at a time.
 * Each bind picks the text, image or player views from the item's type and play flag. A page plays
 * only when it is bound with play set to true, and release frees the player, which also happens
 * before a new one is built.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.MediaEntity
import com.jaldarex.privatehour.keep.bean.MediaEntityType
import com.jaldarex.privatehour.keep.impl.PreviewDebugHook
import com.velverio.utils.ParseCallback
import com.zz.velverio.ui.home.OperationCountParse

/**
 * Pages of the full-screen preview: an image, a text file's text, or a video or audio item that
 * plays once its play flag is set.
 */
class MediaPreviewAdapter(
    val host: OperationCountParse,
    val debug: PreviewDebugHook?,
    val parseCallback: ParseCallback
) : BaseQuickAdapter<MediaEntity, QuickViewHolder>() {

    /**
     * The single player shared by all pages; it is null when nothing plays.
     */
    private var player: ExoPlayer? = null

    /** The page list; the preview page submits its own mutable media list. */
    @Suppress("UNCHECKED_CAST")
    val dataList: MutableList<MediaEntity>
        get() = items as MutableList<MediaEntity>

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_media_preview, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MediaEntity?) {
        item ?: return
        val previewTxt = holder.getView<TextView>(R.id.previewTxt)
        val previewIv = holder.getView<ImageView>(R.id.previewIv)
        val playView = holder.getView<PlayerView>(R.id.playView)
        val uri = Uri.parse(item.originalUri)
        // Only video and audio get the play button, and a text item never shows the image view.
        val playable = item.type == MediaEntityType.VIDEO.value || item.type == MediaEntityType.AUDIO.value
        val isText = item.type == MediaEntityType.TXT.value
        // Visibility is set on every bind so a recycled page drops the previous item's views. For
        // example, a TXT item shows only previewTxt, and a VIDEO item with play false shows
        // previewIv and playIv.
        previewTxt.isVisible = isText
        previewIv.isVisible = !isText && !item.play
        holder.getView<ImageView>(R.id.playIv).isVisible = playable && !item.play
        playView.isVisible = item.play
        if (isText) {
            // Reads the whole file into the view; a null stream sets the text to null.
            previewTxt.text = context.contentResolver.openInputStream(uri)?.reader()?.use { it.readText() }
        } else if (!item.play) {
            Glide.with(previewIv).load(uri).into(previewIv)
        } else {
            // Frees any earlier player first, so binding a second playing page stops the first
            // one.
            release()
            player = ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(uri))
                prepare()
                play()
            }
            // The player starts as soon as it is prepared and is attached to this page's view.
            playView.player = player
        }
    }

    /** Stops and frees the player of the page that plays, if any. */
    fun release() {
        player?.release()
        player = null
    }
}
