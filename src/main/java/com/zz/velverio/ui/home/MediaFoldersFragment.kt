package com.zz.velverio.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.comman.R as CommonR

/**
 * Start of the video folders graph: its title and back button; the media type comes in the
 * "media_type" argument.
 */
class MediaFoldersFragment : Fragment(R.layout.fragment_media_folders) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the layout lacks the id.
        ViewCompat.requireViewById<TextView>(view, R.id.titleTv).setText(CommonR.string.video_folders)
        ViewCompat.requireViewById<View>(view, R.id.backMfIv).setOnClickListener {
            // Going through the dispatcher lets registered back callbacks handle the press before
            // the activity does.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
