/*
 * Adapter whose holders wrap a data-binding layout. Each subclass holder fills its binding in
 * bind, and onBindViewHolder then flushes the binding at once.
 */
package app.ui.mvvm.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil

abstract class BindingRecyclerAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listItem: T) {
        // Every holder the subclass creates must be a BindingViewHolder, or this cast throws.
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bind(listItem)
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a null binding fail as soon as the holder is built.
         */
        val binding: DB = DataBindingUtil.bind<DB>(itemView)!!
        abstract fun bind(data: T)
    }
}
