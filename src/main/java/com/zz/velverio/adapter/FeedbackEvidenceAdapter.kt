/*
 * Both adapters here inflate item_feedback_evidence and differ only in which of its three views
 * they hide. Evidence rows show the thumbnail and the cancel button, and AddTile shows only
 * firstItem.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.FeedbackEvidenceItemBean

/** The feedback form's evidence: a thumbnail with a delete button each. */
class FeedbackEvidenceAdapter : BaseQuickAdapter<FeedbackEvidenceItemBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_feedback_evidence, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeedbackEvidenceItemBean?) {
        // Every view's visibility is set on each bind, since a recycled row may have shown the
        // other state.
        holder.setGone(R.id.firstItem, true).setGone(R.id.thumbnailIv, false).setGone(R.id.cancel, false)
        // A null item keeps the row's visibility but loads no image.
        if (item != null) Glide.with(holder.itemView).load(item.uri).into(holder.getView(R.id.thumbnailIv))
    }

    /** The "add evidence" tile that stands before the evidence. */
    class AddTile : BaseSingleItemAdapter<Unit, QuickViewHolder>(Unit) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_feedback_evidence, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, item: Unit?) {
            // This is the exact inverse of the evidence row's visibility.
            holder.setGone(R.id.firstItem, false).setGone(R.id.thumbnailIv, true).setGone(R.id.cancel, true)
        }
    }
}
