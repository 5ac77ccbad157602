/*
 * Shows a feedback session's messages, using each message's type both as its view type and to
 * choose what to bind.
 */
package com.zz.velverio.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Message

/** A feedback session's messages: types 1 and 3 are the user's text and image, 2 and 4 the service's. */
class MessageAdapter : BaseQuickAdapter<Message, QuickViewHolder>() {

    /**
     * The item's type is the view type, so each layout gets its own recycled pool.
     */
    override fun getItemViewType(position: Int, list: List<Message>) = list[position].type

    /**
     * Types 1 to 3 pick their own layout; any other value, 4 included, gets
     * item_message_image_other.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(
        when (viewType) {
            1 -> R.layout.item_message_text_me
            2 -> R.layout.item_message_text_other
            3 -> R.layout.item_message_image_me
            else -> R.layout.item_message_image_other
        }, parent
    )

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Message?) {
        // A null item, or a type outside 1 to 4, binds nothing. The image types load imageUrl with
        // Glide tied to the row's view.
        when (item?.type) {
            1 -> holder.setText(R.id.tv_content_right, item.content)
            2 -> holder.setText(R.id.tv_content_left, item.content)
            3 -> Glide.with(holder.itemView).load(item.imageUrl).into(holder.getView(R.id.iv_image_right))
            4 -> Glide.with(holder.itemView).load(item.imageUrl).into(holder.getView(R.id.iv_image_left))
        }
    }
}
