/*
 * Gives RecyclerView items pixel insets when the layout manager is a LinearLayoutManager but not a
 * grid. It goes by the fixed orientation field, not the manager's own orientation. Vertically,
 * every item but the last gets spacing below and the first also gets it above; otherwise every
 * item but the last gets spacing to its right.
 */
package app.home.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration : RecyclerView.ItemDecoration() {

    private val spanCount = 1
    private val orientation = RecyclerView.VERTICAL
    /**
     * Inset size in pixels, used on each side that gets an inset.
     */
    private val spacing = 2

    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, child, parent, state)
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        // With 5 items lastPosition is 4, so index 0 gets 2 above and below, indices 1 to 3 get 2
        // below, and index 4 gets nothing.
        val count = state.itemCount
        val lastPosition = count - 1
        val index = parent.getChildLayoutPosition(child)
        // A child without a layout position keeps the zero insets that super set.
        if (index == RecyclerView.NO_POSITION) {
            return
        }

        if (layoutManager is LinearLayoutManager) {
            if (layoutManager is GridLayoutManager) {

            } else {
                val orientation = orientation
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.set(0, 0, 0, spacing)

                    // The last item gets no offset; the first one gets spacing above and below.
                    if (index == lastPosition) {
                        outRect.set(0, 0, 0, 0)
                    } else if (index == 0) {
                        outRect.set(0, spacing, 0, spacing)
                    } else {
                        outRect.set(0, 0, 0, spacing)
                    }

                } else {
                    if (index == lastPosition) {
                        outRect.set(0, 0, 0, 0)
                    } else {
                        outRect.set(0, 0, spacing, 0)
                    }
                }
            }
        }
    }
}
