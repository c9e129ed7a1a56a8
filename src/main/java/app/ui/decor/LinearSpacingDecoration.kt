/*
 * Adds spacing between items of a plain LinearLayoutManager list, following the constructor's
 * orientation rather than the layout manager's; an edgeSpacing of -1 makes the list ends reuse
 * spacing.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: 线性分割线
 */
class LinearSpacingDecoration(val orientation: Int, val spacing: Int, val edgeSpacing: Int = -1, val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // Index of the last item; with a single item, position 0 matches this first, so the
        // last-item case wins over the first-item case.
        val count = state.itemCount - 1
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly; any other
        // layout manager gets no offsets here.
        if (layoutManager !is GridLayoutManager && layoutManager is LinearLayoutManager) {

            // Vertical ignores includeEdge: the first item always gets a top edge and the last a
            // bottom edge.
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, spacing)
                if (itemPosition == count) {
                    outRect.set(0, 0, 0, if (edgeSpacing == -1) spacing else edgeSpacing)
                } else if (itemPosition == 0) {
                    outRect.set(0, if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing)
                } else {
                    outRect.set(0, 0, 0, spacing)
                }
            } else {
                // Horizontal edges apply only with includeEdge; without it the last item gets no
                // right offset.
                if (itemPosition == count) {
                    if (includeEdge) {
                        outRect.set(0, 0, if (edgeSpacing == -1) spacing else edgeSpacing, 0)
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                } else if (itemPosition == 0 && includeEdge) {
                    outRect.set(if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing, 0)
                } else {
                    outRect.set(0, 0, spacing, 0)
                }
            }
        }
    }
}
