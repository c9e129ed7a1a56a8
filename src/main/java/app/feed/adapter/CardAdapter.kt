/*
 * Builds a feed adapter whose holder takes container, title and icon from a BannerItemBinding.
 * Subtitle keeps the base null default, so the holder's views list has at most three entries.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import app.core.ui.feed.databinding.BannerItemBinding
import net.qgandroidvmk.dchctsapple.R

class CardAdapter(
    val source: Action<AdResult<AdRequest>>
) : BaseAdapter() {

    /**
     * Declared inner, so each holder keeps a reference to the CardAdapter that created it.
     */
    inner class CardHolder(view: View)
        : BaseAdapter.BaseHolder<BannerItemBinding>(view) {

        override val container: ViewGroup
            get() = binding.container

        override val title: TextView
            get() = binding.title

        override val icon: ImageView
            get() = binding.icon
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself; group only
        // supplies the layout parameters.
        val view = inflater.inflate(R.layout.kl3, group, false)
        return CardHolder(view)
    }
}
