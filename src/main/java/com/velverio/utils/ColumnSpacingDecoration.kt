package com.velverio.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list laid out in spanCount columns: the columns share the horizontal spacing, each
 * row gets the top and bottom spacing.
 */
class ColumnSpacingDecoration(
    private val spacing: Int,
    private val top: Int,
    private val bottom: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        // Example with spacing 30 and spanCount 3: the left/right offsets are 0/20, 10/10 and
        // 20/0. Each gap between columns then adds up to 30, and the outer edges get 0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.top = top
        outRect.bottom = bottom
    }
}
