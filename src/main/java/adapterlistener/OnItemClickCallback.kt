package adapterlistener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** A tap on an item of a list adapter, at its position. */
interface OnItemClickCallback {
    /**
     * position is the tapped item's position in the adapter; view is the view that was tapped.
     */
    fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int)
}
