package app.common.core.base.ui.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row holding the data binding of its view; [bind] shows the item at a position. */
abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Any?, position: Int)
}
