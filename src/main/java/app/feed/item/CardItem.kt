/*
 * Adapter for a card row that inflates R.layout.bfx, casts the holder's binding to MediaVideoView,
 * and fills its label, header and image from a ShareParams. After the views are filled, bind hands
 * a ViewSnapshot of the label, image and header views to the item's cache consumer, when one is
 * set.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.data.core.MediaVideoView
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import app.target.view.ImageViewLoader
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R

class CardItem(@JvmField val title: String) : BaseBindingAdapter<ShareParams>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(R.layout.bfx, parent, false)
        return CardViewHolder(inflate)
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<ShareParams, ViewDataBinding>(itemView) {

        // Snapshot of the card's views, built on first use
        @JvmField
        val lazyModel = AndroidUtils.createLazy {
            // Every snapshot carries the title given to CardItem. Its views are listed in label,
            // image, header order, and the last list starts empty.
            ViewSnapshot(title, itemView.rootView, arrayListOf<View>((binding as MediaVideoView).labelView, (binding as MediaVideoView).imageView, (binding as MediaVideoView).headerView), ArrayList())
        }

        override fun bind(item: ShareParams) {
            (binding as MediaVideoView).labelView.text = item.label
            (binding as MediaVideoView).headerView.text = item.header
            val tags = item.tags
            // Only the first tag is used as the image source. For example, tags ["a", "b"] give
            // "a". Null or empty tags fall back to an empty string rather than indexing into
            // nothing.
            val mediaUrl = if (tags != null && tags.isNotEmpty()) tags[0] else ""
            ImageViewLoader.instance.preloadDefaults((binding as MediaVideoView).imageView, mediaUrl)
            // With ?., lazyModel.value is not read when cache is null, so only items that carry a
            // consumer ask for the snapshot. It runs after the text and image are set.
            item.cache?.accept(lazyModel.value)
        }
    }
}
