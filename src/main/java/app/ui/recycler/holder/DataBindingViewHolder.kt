/*
 * Ties a view holder to the data binding of its row; bind runs bindItem, then flushes bindings at
 * once.
 */
package app.ui.recycler.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
abstract class DataBindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
    BaseViewHolder2<T>(itemView) {
    @JvmField
    val binding: DB

    init {
        // The !! makes construction throw if itemView's layout has no data binding.
        binding = DataBindingUtil.bind<DB>(itemView)!!
    }

    override fun bind(data: T) {
        bindItem(data)
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // stale data.
        binding.executePendingBindings()
    }

    /**
     * @param data 给DataBinding绑定的具体数据
     */
    abstract fun bindItem(data: T)
}
