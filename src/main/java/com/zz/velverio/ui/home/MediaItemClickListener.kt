/*
 * Item-click handler for the media preview list. It sets play on a video or audio entry and
 * rebinds only that row; entries of any other type are left unchanged.
 */
package com.zz.velverio.ui.home

import adapterlistener.OnItemClickCallback
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jaldarex.privatehour.keep.bean.MediaEntityType
import com.zz.velverio.adapter.MediaPreviewAdapter

class MediaItemClickListener(val adapter: MediaPreviewAdapter) : OnItemClickCallback {
    override fun onItemClick(
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicks at NO_POSITION or beyond dataList's size are ignored. The constructor's adapter
        // is used here, not the one passed to the callback.
        if (position == RecyclerView.NO_POSITION)
            return
        if (adapter.dataList.size > position) {
            if (adapter.dataList[position].type == MediaEntityType.VIDEO.value) {
                adapter.dataList[position].play = true
                adapter.notifyItemChanged(position)
            } else if (adapter.dataList[position].type == MediaEntityType.AUDIO.value) {
                adapter.dataList[position].play = true
                adapter.notifyItemChanged(position)
            }
        }
    }

}
