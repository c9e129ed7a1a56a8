/*
 * Builds a feed adapter whose holder overrides only the container, taken from a HeaderItemBinding.
 * Title, subtitle and icon keep the null defaults, so views holds just the container.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import app.core.ui.feed.databinding.HeaderItemBinding
import net.qgandroidvmk.dchctsapple.R

class HeaderAdapter(
    val source: Action<AdResult<AdRequest>>
) : BaseAdapter() {

    inner class HeaderHolder(view: View)
        : BaseAdapter.BaseHolder<HeaderItemBinding>(view) {

        override val container: ViewGroup
            get() = binding.container
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to group, since RecyclerView adds holder views itself.
        val view = inflater.inflate(R.layout.c3z, group, false)
        return HeaderHolder(view)
    }
}
