package app.common.core.base.ui.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list of items; rows are [BaseViewHolder]s unless a subclass binds them itself. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val items: List<T>) :
    RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder as? BaseViewHolder)?.bind(getItem(position), position)
    }
}
