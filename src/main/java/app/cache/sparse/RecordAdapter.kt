package app.cache.sparse

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.cache.identity.Identifiable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter with one layout per item type: [addItemType] maps a type to its layout, and an
 * item's type is its [Identifiable.getId].
 */
abstract class RecordAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    private val layouts by lazy(LazyThreadSafetyMode.NONE, SparseIntArrayFactory)

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = (data[position] as Identifiable).getId()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}

/** [RecordAdapter] over non-null items of any class. */
abstract class BaseRecordAdapter : RecordAdapter<Any>()

/** [RecordAdapter] over items of any class, declared nullable by its subclasses. */
abstract class NullableRecordAdapter : RecordAdapter<Any?>()
