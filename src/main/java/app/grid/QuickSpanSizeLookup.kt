/*
 * Sets grid span sizes so that full-span items and whole full-span adapters stretch across every
 * column. Under a ConcatAdapter it first finds the wrapped adapter that owns the position.
 * Anything not full-span goes to the optional fallback lookup, or gets one span.
 */
package app.grid

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.fullspan.SpanFullAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class QuickSpanSizeLookup(
    val layoutManager: QuickGridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    var fallbackSpanSizeLookup: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        // With no adapter attached, every position gets one span.
        val mAdapter = layoutManager.adapter ?: return 1
        if (mAdapter is ConcatAdapter) {
            // Maps the global position to the child adapter and its local position, which
            // getItemViewType needs; the fallback still receives the global position.
            val result = mAdapter.getWrappedAdapterAndPosition(position)
            val adapter = result.first
            if (adapter is SpanFullAdapter) {
                return layoutManager.spanCount
            }
            if (adapter is BaseQuickAdapter<*, *>) {
                val viewType = adapter.getItemViewType(result.second)
                return if (adapter.isFullSpanItem(viewType)) {
                    layoutManager.spanCount
                } else fallbackSpanSizeLookup?.getSpanSize(position) ?: 1
            }
            return fallbackSpanSizeLookup?.getSpanSize(position) ?: 1
        }
        if (mAdapter is SpanFullAdapter) {
            return layoutManager.spanCount
        }
        if (mAdapter is BaseQuickAdapter<*, *>) {
            val viewType = mAdapter.getItemViewType(position)
            return if (mAdapter.isFullSpanItem(viewType)) {
                layoutManager.spanCount
            } else fallbackSpanSizeLookup?.getSpanSize(position) ?: 1
        }
        return fallbackSpanSizeLookup?.getSpanSize(position) ?: 1
    }

}
