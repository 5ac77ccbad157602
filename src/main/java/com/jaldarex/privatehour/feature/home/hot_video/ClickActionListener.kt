/*
 * The actions read videoList and currentIndex at click time, so they act on whichever page is
 * shown when the button is tapped.
 */
package com.jaldarex.privatehour.feature.home.hot_video

import android.content.Intent
import android.view.View

/**
 * The hot video page's buttons: kind 0 goes back, 1 downloads the current video, 2 shares it.
 */
class ClickActionListener(private val activity: HotVideoDetailActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        // An index outside the list does nothing. Kind 0 returns before this line, so back still
        // works on an empty list.
        val video = activity.videoList.getOrNull(activity.currentIndex) ?: return
        if (kind == 1) {
            activity.downloadVideo(video.videoUrl)
        } else {
            // Every kind other than 0 and 1 shares.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, video.title)
                .putExtra(Intent.EXTRA_TEXT, video.videoUrl)
            activity.startActivity(Intent.createChooser(send, video.title))
        }
    }
}
