/*
 * Computes per-item offsets for a grid so every column loses the same total width while gaps
 * between neighbouring columns equal spacing; includeEdge decides whether outer edges and rows
 * also get spacing.
 */
package app.ui.decor

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: 网格Item分割线
 * 使用场景:
 * 1. 分割线带边距
 * 2. 中间分割线
 *
 */
class GridDividerDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * 是否有边距
     */
    var includeEdge: Boolean = true

    /**
     * 分割线颜色
     */
    var dividerPaint = Paint().apply {
        color = Color.WHITE
        alpha = 128 + 25
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A null layout manager leaves the offsets untouched; the cast fails for a layout manager
        // that is not a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount = layoutManager.spanCount

            val itemPosition = parent.getChildLayoutPosition(view)
            // The column comes from position modulo span count, so every item is treated as taking
            // one span.
            val column = itemPosition % spanCount
            // Example with spacing 30 and 3 spans: edge mode gives left/right 30/10, 20/20, 10/30;
            // otherwise 0/20, 10/10, 20/0, so inner gaps stay 30 either way.
            if (includeEdge) {
                //宽度
                outRect.left = spacing - column * spacing / spanCount
                //在Item右侧添加Column+1分割线
                outRect.right = (column + 1) * spacing / spanCount

                if (itemPosition < spanCount) {
                    outRect.top = spacing
                }
                // item bottom
                outRect.bottom = spacing
            } else {
                //宽度
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (itemPosition >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }
}
