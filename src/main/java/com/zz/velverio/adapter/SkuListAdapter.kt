package com.zz.velverio.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.keep.bean.PaidSkuBean
import format.formatAmount

/** A pay page's plans, one line each with name and price; style is the page's list style. */
class SkuListAdapter(val style: Int) : BaseQuickAdapter<PaidSkuBean.Product, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(android.R.layout.simple_list_item_1, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PaidSkuBean.Product?) {
        holder.setText(android.R.id.text1, "${item?.storeName} \u00a5${item?.amount?.formatAmount()}")
            .setTextColor(android.R.id.text1, Color.WHITE)
    }
}
