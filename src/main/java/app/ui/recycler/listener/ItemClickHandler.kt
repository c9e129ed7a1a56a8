/*
 * Forwards a row click to an ItemClickListener, looking up the holder's position at click time so
 * moved rows report their current place.
 */
package app.ui.recycler.listener

import android.view.View
import app.ui.recycler.listener.ItemClickListener
import app.ui.recycler.holder.BaseViewHolder2

class ItemClickHandler internal constructor(
    @JvmField val listener: ItemClickListener,
    @JvmField val adapter: BaseItemAdapter<*, *>,
    @JvmField val holder: BaseViewHolder2<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Can pass -1 (RecyclerView.NO_POSITION) when the row is removed but not yet laid out.
        listener.onItemClick(adapter.fingerAdapter, v, holder.getAdapterPosition())
    }
}
