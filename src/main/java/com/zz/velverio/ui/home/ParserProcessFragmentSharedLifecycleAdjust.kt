/*
 * Plays a list of AmateurBean videos passed in the intent, starting at the given index. The player
 * is built in initView, paused in onPause and released in onDestroy.
 */
package com.zz.velverio.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.AmateurBean
import com.velverio.app.Const
import com.zz.velverio.base.BaseActivity

/**
 * The video player: plays the list of Const.VIDEO_LIST from Const.VIDEO_POS on, one video after
 * another.
 */
class ParserProcessFragmentSharedLifecycleAdjust : BaseActivity<ViewBinding>() {

    /**
     * Set in initView, which BaseActivity runs inside onCreate, so it is set by the time onPause
     * and onDestroy read it.
     */
    lateinit var player: ExoPlayer

    /**
     * Inflates activity_player without a parent and wraps its root in a ViewBinding, which
     * BaseActivity then sets as the content.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.activity_player, null)
        return ViewBinding { root }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives an empty list.
        val videos = IntentCompat.getParcelableArrayListExtra(intent, Const.VIDEO_LIST, AmateurBean::class.java).orEmpty()
        player = ExoPlayer.Builder(this).build()
        // Starts at index Const.VIDEO_POS, or 0 when absent, at 0 ms; a null vedioUrl becomes an
        // empty uri.
        player.setMediaItems(videos.map { MediaItem.fromUri(it.vedioUrl.orEmpty()) }, intent.getIntExtra(Const.VIDEO_POS, 0), 0)
        // Set before prepare, so playback begins as soon as the first item is ready.
        player.playWhenReady = true
        player.prepare()
        ActivityCompat.requireViewById<PlayerView>(this, R.id.player_view).player = player
        ActivityCompat.requireViewById<View>(this, R.id.backIv).setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
