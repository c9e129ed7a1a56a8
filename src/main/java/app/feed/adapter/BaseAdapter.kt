/*
 * Provides a base adapter for StringTable items whose holders expose optional container, title,
 * subtitle and icon views through overridable getters. Each subclass holder overrides only the
 * views its layout has, and views gathers whichever of them are non-null.
 */
package app.feed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ad.display.model.StringTable
import app.base.binding.BaseBindingAdapter
import app.strings.StringDecoder

abstract class BaseAdapter : BaseBindingAdapter<StringTable>() {

    abstract class BaseHolder<DB : ViewDataBinding>(view: View)
        : BaseBindingAdapter.BindingViewHolder<StringTable, DB>(view) {

        /**
         * Subclasses must override this, but it may still return null, and views then leaves it
         * out.
         */
        abstract val container: ViewGroup?
        open val title: TextView? get() = null
        open val subtitle: TextView? get() = null
        open val icon: ImageView? get() = null

        /* views */
        val views: List<View> by lazy {
            mutableListOf<View>().apply {
                // the container of items
                container?.let {
                    add(it)
                }
                // item title
                title?.let { add(it) }
                subtitle?.let { add(it) }
                icon?.let { add(it) }
            }
        }

        override fun bind(item: StringTable) {
            // Binding an item always fails in this holder.
            throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 35))
        }
    }
}
