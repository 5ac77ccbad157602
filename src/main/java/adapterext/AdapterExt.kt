package adapterext

import com.chad.library.adapter4.BaseQuickAdapter

/** Calls block with the position and the item of each tapped row. */
fun <T : Any> BaseQuickAdapter<T, *>.setOnItemClick(block: (position: Int, item: T) -> Unit) =
    setOnItemClickListener { adapter, _, position -> block(position, adapter.items[position]) }
