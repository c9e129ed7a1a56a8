package app.cache.sparse

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Holder of the Mine tab's money-list click form. */
object BubbleConfig {

    /** A tap on a row of a list adapter (BaseRecyclerViewAdapterHelper's item-click form, typed). */
    fun interface OnMoneyItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
    }
}
