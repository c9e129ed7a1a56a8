/*
 * Base view holder whose subclasses fill their row from one item via bind.
 */
package app.ui.recycler.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * 数据绑定的抽象方法
     *
     * @param data 传入的具体的数据
     */
    abstract fun bind(data: T)
}
