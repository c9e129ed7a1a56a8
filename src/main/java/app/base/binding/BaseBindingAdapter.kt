/*
 * Binds list items through data-binding view holders. Each item goes to the holder's bind, then
 * the pending bindings run at once so the views show the item before drawing.
 */
package app.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> :
    ItemViewBinder<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view : View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind(view)!!
        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Assumes every holder this binder receives is a BindingViewHolder.
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bind(item)
        viewHolder.binding.executePendingBindings()

    }
}
