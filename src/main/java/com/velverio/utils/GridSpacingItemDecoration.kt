/*
 * Adds spacing around items laid out by a GridLayoutManager, splitting the horizontal gap between
 * each item's left and right offsets by column so every column keeps the same width. Other layout
 * managers get the default offsets from the superclass.
 */
package com.velverio.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * verticalSpacing falls back to spacing when not given. Both are used directly as pixel offsets.
 */
class GridSpacingItemDecoration(
    val spacing: Int, // 单位：像素，通常用 dp 转换后的值更合适
    val verticalSpacing: Int = spacing // 单位：像素，通常用 dp 转换后的值更合适
) : RecyclerView.ItemDecoration() {

    /**
     * 决定每个Item偏移的方式。按列把间距分配到outRect.left和outRect.right，使各列item等宽。
     *
     * @param outRect ：Rect 属性指的是Item可用于填充间隔的矩形对象，类似于Padding，Item的实际大小不会变。
     * @param view ：ItemView 本身
     * @param parent：RecyclerView 本身
     * @param state：RecyclerView 的一些状态
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取RecyclerView的LayoutManager
        val layoutManager = parent.layoutManager
        if (layoutManager == null) {
            return
        }

        // 只处理网格布局
        if (layoutManager is GridLayoutManager) {
            // 获取网格布局的跨度
            val spanCount = layoutManager.spanCount
            // 获取当前项位置
            val position = parent.getChildAdapterPosition(view)
            // 当前项所在的列，用position对spanCount取余
            val column = position % spanCount
            // Without an adapter, count is 0, so no position matches the last-item check below.
            val count = parent.adapter?.itemCount ?: 0 // 数据源数量


            // The column comes from position % spanCount, which assumes each item takes one span.
            // In the else branch, column c gets left c*spacing/spanCount and right
            // spacing-(c+1)*spacing/spanCount. With spacing 30 and spanCount 3, the three columns
            // get 0/20, 10/10 and 20/0, so each column gives up 20 and the outer edges get no gap.
            // The includeEdge branch gives the outer edges the full spacing and adds a top gap to
            // the first row.
            if (includeEdge) {
                // 设置左边距
                outRect.left = spacing - column * spacing / spanCount

                // 设置右边距
                outRect.right = (column + 1) * spacing / spanCount

                // 设置顶部边距
                if (position < spanCount) {
                    outRect.top = verticalSpacing
                }
                // 设置底部边距
                outRect.bottom = verticalSpacing

            } else { // 不包括边缘间距
                // 设置左边距
                outRect.left = column * spacing / spanCount

                // 设置右边距
                outRect.right = spacing - (column + 1) * spacing / spanCount

                // 设置顶部边距
                outRect.top = 0

                // 设置底部边距
                outRect.bottom = verticalSpacing
                // The last item's bottom offset is replaced only when lastBottomSpacing is
                // positive; otherwise it keeps verticalSpacing.
                if (position == (count-1)){
                    if (lastBottomSpacing>0){
                        outRect.bottom = lastBottomSpacing
                    }

                }
            }
        } else {
            // 对于非网格布局，使用默认的边距设置
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
    val includeEdge = false // 是否包含边缘间距
    val lastBottomSpacing = 0  // 最后一个底部距离
}
