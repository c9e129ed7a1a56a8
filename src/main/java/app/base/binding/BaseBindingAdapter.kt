package app.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import o0OO000o.o00oOO.oO0oo0OO.oOOoooOo

abstract class BaseBindingAdapter<T> :
    oOOoooOo<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view : View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind(view)!!
        abstract fun bind(item: T)
    }

    override fun Oooo0OO(holder: RecyclerView.ViewHolder, item: T) {
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bind(item)
        viewHolder.binding.o00oOO()

    }
}
