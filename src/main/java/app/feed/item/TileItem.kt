/*
 * Adapter for a text-only tile row that inflates R.layout.yiv, casts the holder's binding to
 * TileBinding, and copies label, subtitle and header from a ShareParams. After the text is set,
 * bind passes a ViewSnapshot of those three views to the item's cache consumer if one is present.
 * Unlike CardItem, it loads no image.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.data.core.TileBinding
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R

class TileItem(@JvmField val title: String) : BaseBindingAdapter<ShareParams>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(R.layout.yiv, parent, false)
        return TileViewHolder(inflate)
    }

    inner class TileViewHolder(itemView: View) : BindingViewHolder<ShareParams, ViewDataBinding>(itemView) {

        // Snapshot of the tile's views, built on first use
        @JvmField
        val lazyModel = AndroidUtils.createLazy {
            // The snapshot holds the adapter's title and the item's root view, with views in
            // label, subtitle, header order. The final list starts empty.
            ViewSnapshot(title, itemView.rootView, arrayListOf<View>((binding as TileBinding).labelView, (binding as TileBinding).subtitleView, (binding as TileBinding).headerView), ArrayList())
        }

        override fun bind(item: ShareParams) {
            (binding as TileBinding).labelView.text = item.label
            (binding as TileBinding).subtitleView.text = item.subtitle
            (binding as TileBinding).headerView.text = item.header

            // Because of ?., a tile whose ShareParams has no cache never reads lazyModel.value
            // here.
            item.cache?.accept(lazyModel.value)
        }
    }
}
