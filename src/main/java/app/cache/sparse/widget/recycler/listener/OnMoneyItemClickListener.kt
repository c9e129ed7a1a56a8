package app.cache.sparse.widget.recycler.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Told of a click on a child view of a money list's item at [position]. */
interface OnMoneyItemClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
