/*
 * Binds items of type T to rows inflated from a fixed layout resource, leaving holder creation to
 * subclasses and data binding to each holder's bind. If a click listener is set when a holder is
 * created, the row gets an ItemClickHandler that reports the owning FingerAdapter and the clicked
 * position. The fingerAdapter getter casts the registering adapter, so this binder must be
 * registered in a FingerAdapter for clicks to work.
 */
package app.ui.recycler.listener

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.ui.recycler.listener.ItemClickListener
import app.ui.recycler.holder.BaseViewHolder2
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import java.util.LinkedHashSet
import app.list.adapter.FingerAdapter

abstract class BaseItemAdapter<T, VH : BaseViewHolder2<T>> : ItemViewBinder<T, VH> {
    // 布局文件
    @JvmField
    val layoutId: Int

    // 点击事件
    @JvmField
    var listener: ItemClickListener? = null

    @JvmField
    val positions: LinkedHashSet<Int> = LinkedHashSet<Int>()

    // The list adapter this binder is registered in
    val fingerAdapter: FingerAdapter
        get() = adapter as FingerAdapter

    constructor(layoutId1: Int) : super() {
        layoutId = layoutId1
    }

    /**
     * ViewHolder基类的构造方法一般是继承RecyclerView.ViewHolder构造
     */
    abstract fun createHolder(itemView: View?): VH

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        Log.i(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decode(byteArrayOf(), 141)
        )
        // attachToRoot is false because RecyclerView adds the row view itself.
        val itemView = inflater.inflate(layoutId, parent, false)
        val holder = createHolder(itemView)
        // The listener is read once per holder, so setting it later leaves already created rows
        // without a click handler.
        val clickListener = listener
        if (clickListener != null) {
            holder.itemView.setOnClickListener(
                ItemClickHandler(
                    clickListener, this, holder
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.bind(item)
    }
}
