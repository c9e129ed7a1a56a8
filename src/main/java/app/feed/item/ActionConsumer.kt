/*
 * Binds ShareParams items into rows whose title, content and image strip come from each item, then
 * passes a ViewSnapshot of the row to the item's cache callback. ActionConsumer inflates the row
 * layout. Its inner ActionHolder can read the adapter's text and fills the views in bind.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.target.view.ImageViewLoader
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import app.base.binding.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentPagerAdapterBase
import kotlin.lazy
import net.qgandroidvmk.dchctsapple.R

/**
 * text becomes the first ViewSnapshot argument for every holder this adapter creates.
 */
internal class ActionConsumer(val text:String) : BaseBindingAdapter<ShareParams>() {


    inner class ActionHolder(itemView: View) : BindingViewHolder<ShareParams, ViewDataBinding>(itemView) {
        /**
         * The snapshot is built on first access, which happens only in a bind whose item has a
         * cache, and is then reused. It keeps pointing at this holder's title, content and image
         * container views while the holder is recycled across items.
         */
        val snapshot by lazy {
            ViewSnapshot(
                text,
                itemView.rootView,
                arrayListOf(
                    (binding as FragmentPagerAdapterBase).titleText,
                    (binding as FragmentPagerAdapterBase).contentText,
                    (binding as FragmentPagerAdapterBase).imageContainer
                ),
                arrayListOf()
            )
        }

        override fun bind(item: ShareParams) {
            (binding as FragmentPagerAdapterBase).titleText.text = item.label
            (binding as FragmentPagerAdapterBase).contentText.text = item.header
            val tags = item.tags
            // Null or empty tags hide the whole image container. Otherwise the first, second and
            // third image views load tags 0, 1 and 2 in that order.
            if (tags.isNullOrEmpty()) {
                (binding as FragmentPagerAdapterBase).imageContainer.visibility = View.GONE
            } else {
                (binding as FragmentPagerAdapterBase).imageContainer.visibility = View.VISIBLE
                ImageViewLoader.instance.preloadDefaults((binding as FragmentPagerAdapterBase).imageFirst, tags[0])
                ImageViewLoader.instance.preloadDefaults((binding as FragmentPagerAdapterBase).imageSecond, tags[1])
                ImageViewLoader.instance.preloadDefaults((binding as FragmentPagerAdapterBase).imageThird, tags[2])
            }
            // This runs after the views are filled, so the snapshot's views already show this
            // item's values. When cache is null, no snapshot is created.
            item.cache?.accept(snapshot)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ActionHolder(inflater.inflate(R.layout.kpq, group, false))
    }
}
