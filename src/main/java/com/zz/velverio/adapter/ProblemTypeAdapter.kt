/*
 * Lists the problem types given at construction, each showing its title on a card that is checked
 * when chosen.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.app.velverio.ui.mine.titleRes
import com.google.android.material.card.MaterialCardView
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.ProblemTypeItem

/** The problem types to choose from, the chosen one checked. */
class ProblemTypeAdapter(items: List<ProblemTypeItem>) : BaseQuickAdapter<ProblemTypeItem, QuickViewHolder>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_feedback_problem_type, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProblemTypeItem?) {
        // A null item leaves the row unchanged.
        item ?: return
        holder.setText(R.id.problem_desc_text_view, item.type.titleRes)
        // The check state is read only at bind, so a change to isChecked shows only after the row
        // is bound again.
        holder.getView<MaterialCardView>(R.id.card).isChecked = item.isChecked
    }
}
