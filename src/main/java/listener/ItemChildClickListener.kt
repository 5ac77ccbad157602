package listener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A click on a child view of a list item, with the adapter and the item's position in it. A page
 * hands it to the adapter's addOnItemChildClickListener for the child's id.
 */
interface ItemChildClickListener {
    /**
     * position indexes quickAdapter's items, so quickAdapter.getItem(position) gives the clicked
     * item.
     */
    fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
