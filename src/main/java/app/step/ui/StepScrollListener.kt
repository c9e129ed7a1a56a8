/*
 * Keeps the fragment's selection matching the list. When a scroll comes to rest, it asks the
 * LinearSnapHelper for the snapped view and selects that view's adapter position in StepFragment.
 */
package app.step.ui

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import androidx.recyclerview.widget.LinearSnapHelper

class StepScrollListener(
    private val fragment: StepFragment,
    private val topViewFinder: LinearSnapHelper,
) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 滚动停止且列表中有子项时，选中目标视图对应的位置
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
            // Stays null if there is no snap view or if reading its position throws. In that case
            // no item is selected.
            var holder: Int? = null
            try {
                val view = topViewFinder.findSnapView(recyclerView.layoutManager)
                // A null snap view makes this cast throw, and the catch below absorbs it.
                holder = (view?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            } catch (e: Exception) {
            }
            holder?.let {
                fragment.selectItem(it)
            }
        }
    }
}
