/*
 * Each page gets a new looping ExoPlayer, stored by adapter position so the page-change callback
 * can play the selected page's player and pause the rest. Rebinding a position releases the player
 * already stored there. Recycling a page detaches, removes and releases its holder's player.
 */
package com.jaldarex.privatehour.feature.home.hot_video

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.HotVideoInfo

/**
 * The hot video pages: each bound page gets its own player, kept in players by position; only the
 * selected page plays.
 */
class HotVideoAdapter(private val viewPager: ViewPager2, private val activity: HotVideoDetailActivity) :
    RecyclerView.Adapter<HotVideoAdapter.Holder>() {

    val videoInfos: MutableList<HotVideoInfo> = mutableListOf()

    /**
     * A position holds at most one live player, because binding releases the stored one before
     * putting the new one.
     */
    val players = SparseArray<ExoPlayer>()

    class Holder(val playerView: PlayerView) : RecyclerView.ViewHolder(playerView)

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until players.size()) {
                    // Only players still in the array are touched. A recycled page's player has
                    // been removed and released, so it is never resumed here.
                    if (players.keyAt(i) == position) players.valueAt(i).play() else players.valueAt(i).pause()
                }
            }
        })
    }

    override fun getItemCount(): Int = videoInfos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_player, parent, false) as PlayerView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        players[position]?.release()
        val player = ExoPlayer.Builder(activity).build()
        player.setMediaItem(MediaItem.fromUri(videoInfos[position].videoUrl))
        player.repeatMode = Player.REPEAT_MODE_ONE
        // Only the page at currentItem starts once prepared; the others wait for onPageSelected.
        player.playWhenReady = position == viewPager.currentItem
        player.prepare()
        holder.playerView.player = player
        players.put(position, player)
    }

    override fun onViewRecycled(holder: Holder) {
        val player = holder.playerView.player ?: return
        holder.playerView.player = null
        // The entry is found by its player rather than by position, so it does not depend on the
        // holder's current position.
        val index = players.indexOfValue(player as ExoPlayer)
        if (index >= 0) players.removeAt(index)
        player.release()
    }
}
