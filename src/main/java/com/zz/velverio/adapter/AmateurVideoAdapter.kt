/*
 * Binds amateur video rows from AmateurBean items, using one row layout for all of them.
 * currentList exposes the adapter's items as they stand now.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ItemAmateurBinding
import com.jaldarex.privatehour.keep.bean.AmateurBean

/**
 * The amateur video list: each row shows the video's name, duration and info.
 */
class AmateurVideoAdapter : BaseQuickAdapter<AmateurBean, QuickViewHolder>() {

    /** The videos the list shows now. */
    val currentList: List<AmateurBean> get() = items

    /**
     * Inflates against the parent without attaching, so the row gets the parent's layout params;
     * the holder keeps only the root view.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(ItemAmateurBinding.inflate(LayoutInflater.from(context), parent, false).root)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AmateurBean?) {
        // A null item or a null field sets null text, which clears what a reused row showed
        // before.
        holder.setText(R.id.nameAmateurTv, item?.vedioName)
            .setText(R.id.timeTvAmateurShiChang, item?.vedioTime)
            .setText(R.id.timeTv, item?.vedioInfo)
    }
}
