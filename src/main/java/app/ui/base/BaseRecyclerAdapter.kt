/*
 * Adds a nullable item click listener to a MultiType ItemViewBinder; nothing here invokes it, so
 * subclasses must call onItemClick.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    @JvmField
    var itemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
