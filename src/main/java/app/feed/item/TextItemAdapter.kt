/*
 * Binds ShareParams items into one inflated row layout for a RecyclerView feed. Each holder
 * attaches a click listener once when it is created. On every bind it shows or hides all of its
 * widgets based on the item's enabled flag, then fills in the title, icon, content, button text
 * and avatar. Last, it passes a lazily built ViewSnapshot of its views to the item's tips.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import app.core.ui.main.feed.item.ItemClickListener
import androidx.databinding.ViewDataBinding
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import app.target.view.ImageViewLoader
import app.widget.binding.ItemBinding
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R

/**
 * The key is passed into the ViewSnapshot of every holder this adapter creates.
 */
class TextItemAdapter(
    val key: String) : BaseBindingAdapter<ShareParams>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false keeps the inflated view detached, because RecyclerView attaches it itself.
        return TextViewHolder(inflater.inflate(R.layout.pf8, parent, false))
    }

    inner class TextViewHolder(view: View) : BindingViewHolder<ShareParams, ViewDataBinding>(view) {

        // Built on first use: the shared widgets, the tips view and the root view of this item
        val snapshot: Lazy<ViewSnapshot> = AndroidUtils.createLazy {
            ViewSnapshot(
                key,
                view.rootView,
                arrayListOf(
                    (binding as ItemBinding).title,
                    (binding as ItemBinding).icon,
                    (binding as ItemBinding).content,
                    (binding as ItemBinding).avatar,
                    (binding as ItemBinding).enterButton
                ),
                arrayListOf((binding as ItemBinding).tips)
            )
        }

        /**
         * The listener is set once per holder rather than on each bind, so recycling the holder
         * reuses the same listener.
         */
        init {
            (binding as ItemBinding).root.setOnClickListener(ItemClickListener(this, this@TextItemAdapter))
        }



        override fun bind(item: ShareParams) {
            // An enabled item hides every widget, including the root, and returns early, so the
            // widgets keep whatever text they held from an earlier bind.
            if (item.enabled) {
                (binding as ItemBinding).title.visibility = View.GONE
                (binding as ItemBinding).icon.visibility = View.GONE
                (binding as ItemBinding).intro.visibility = View.GONE
                (binding as ItemBinding).content.visibility = View.GONE
                (binding as ItemBinding).tips.visibility = View.GONE
                (binding as ItemBinding).avatar.visibility = View.GONE
                (binding as ItemBinding).enterButton.visibility = View.GONE
                (binding as ItemBinding).root.visibility = View.GONE
                return
            }

            (binding as ItemBinding).title.visibility = View.VISIBLE
            (binding as ItemBinding).icon.visibility = View.VISIBLE
            (binding as ItemBinding).intro.visibility = View.VISIBLE
            (binding as ItemBinding).content.visibility = View.VISIBLE
            (binding as ItemBinding).tips.visibility = View.VISIBLE
            (binding as ItemBinding).avatar.visibility = View.VISIBLE
            (binding as ItemBinding).enterButton.visibility = View.VISIBLE
            (binding as ItemBinding).root.visibility = View.VISIBLE

            val otherText = item.other
            // A null or empty string hides the title, while any other text shows it.
            if (!otherText.isNullOrEmpty()) {
                (binding as ItemBinding).title.visibility = View.VISIBLE
                (binding as ItemBinding).title.text = otherText
            } else {
                (binding as ItemBinding).title.visibility = View.GONE
            }

            // This falls back to an empty string when tags is null or has no entries.
            val icon = item.tags?.firstOrNull().orEmpty()
            ImageViewLoader.instance.preloadDefaults((binding as ItemBinding).icon, icon)

            (binding as ItemBinding).content.text = item.content ?: StringDecoder.decode(byteArrayOf(), 78)
            (binding as ItemBinding).enterButton.text = if (item.experts) {
                // This text is chosen when experts is true.
                StringDecoder.decode(byteArrayOf(), 64)
            } else {
                ObfuscatedStringDecoder.decode(byteArrayOf(), 48)
            }


            // The avatar loads from item.icon, while the icon view above loads from the first tag.
            ImageViewLoader.instance.preloadDefaults((binding as ItemBinding).avatar, item.icon.orEmpty())

            // When tips is null the snapshot is never built. The first non-null tips builds it,
            // and later binds of this holder reuse it.
            item.tips?.accept(snapshot.value)


        }


    }
}
