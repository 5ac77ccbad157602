/*
 * Binds one row per FeedbackHistory item, with texts taken from resources and a formatted time.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.app.velverio.ui.mine.titleRes
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.FeedbackHistory
import com.velverio.utils.TimeFormatUtils

/** The user's past feedback: its problem type, time, state and new-message mark. */
class FeedbackHistoryAdapter : BaseQuickAdapter<FeedbackHistory, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_feedback_history, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeedbackHistory?) {
        // A null item leaves the row as it was.
        item ?: return
        // The problem text is the type's titleRes and the time comes from
        // TimeFormatUtils.formatTimestamp. Any state other than PROCESSING shows as completed, and
        // the new-message tip is removed unless hasNewMsg is true.
        holder.setText(R.id.problem_type_text_view, item.feedbackProblemType.titleRes)
            .setText(R.id.feedback_time_text_view, TimeFormatUtils.formatTimestamp(item.timestamp))
            .setText(R.id.feedback_state_text_view, if (item.feedbackState == FeedbackHistory.FeedbackState.PROCESSING)
                com.jaldarex.privatehour.comman.R.string.feedback_state_processing else com.jaldarex.privatehour.comman.R.string.feedback_state_completed)
            .setGone(R.id.new_msg_tool_tips, !item.hasNewMsg)
    }
}
