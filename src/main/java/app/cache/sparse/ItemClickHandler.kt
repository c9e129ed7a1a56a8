package app.cache.sparse

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Told of a tap on an item (or on a clickable view of it) of a list adapter. */
interface ItemClickHandler {
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
