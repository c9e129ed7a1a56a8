package app.framework.mvvm.list.binder.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType binder of items of type [T] shown by the data-binding layout [layoutId]: each item
 * is set as the binding's variable [variableId]; a tap on a row calls [onItemClick] with its position.
 */
abstract class BaseBindingBinder<T>(
    private val layoutId: Int,
    private val variableId: Int
) : ItemViewBinder<T, BaseBindingBinder.BindingHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, item: T) {
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
