/*
 * Binds ShareParams into RecyclerView rows: bind sets the label and header text, loads the image,
 * then passes a lazily built ViewSnapshot of the row to the item's cache, if it has one.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.feed.databinding.ShareItemBinding
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import app.target.view.ImageViewLoader
import kotlin.lazy
import net.qgandroidvmk.dchctsapple.R

/**
 * Every holder's snapshot carries this same key.
 */
class ItemDelegate(val key: String) :
    BaseBindingAdapter<ShareParams>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = inflater.inflate(R.layout.t1g, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) :
        BindingViewHolder<ShareParams, ViewDataBinding>(itemView) {
        /**
         * Built once per holder on first access, so a recycled holder hands the same snapshot to
         * later items' caches.
         */
        val snapshot = lazy {
            ViewSnapshot(
                key,
                itemView.rootView,
                arrayListOf<View>(
                    (binding as ShareItemBinding).label,
                    (binding as ShareItemBinding).header,
                    (binding as ShareItemBinding).image,
                ), arrayListOf()
            )
        }

        override fun bind(data: ShareParams) {
            (binding as ShareItemBinding).label.text = data.label
            (binding as ShareItemBinding).header.text = data.header

            //取第一个tag作为图片地址，没有则为空
            val fallback = data.tags?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()
            val loader = ImageViewLoader.instance
            loader.preloadDefaults((binding as ShareItemBinding).image, fallback)
            // When cache is null the lazy snapshot is not touched and so not built.
            data.cache?.accept(snapshot.value)
        }
    }
}
