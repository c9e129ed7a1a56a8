/*
 * Shows WalletItem entries as clickable rows styled in one of three states: locked, selected, or
 * neither. Each holder registers its click handler once at creation and looks up the item in the
 * adapter's list at click time. Locked entries never pass clicks on, and their styling takes
 * precedence over selection.
 */
package app.ui.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.baseAppComponent
import app.navigation.click
import app.ui.databinding.StatusViews
import app.wallet.pay.WalletItem
import app.ui.mvvm.base.BindingRecyclerAdapter
import net.qgandroidvmk.dchctsapple.R

class WalletItemAdapter : BindingRecyclerAdapter<WalletItem>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return StatusHolder(layoutInflater.inflate(R.layout.blu, parent, false))
    }

    inner class StatusHolder(itemView: View) : BindingViewHolder<WalletItem, StatusViews>(itemView) {
        init {
            // The listener is read on each click, so it can be set after holders exist; with no
            // listener the click is dropped.
            itemView.click {
                val item = itemClickListener
                if (item != null) {
                    // The cast assumes the adapter's list holds only WalletItem objects.
                    val data = adapter.items[position] as WalletItem
                    // locked entries ignore clicks
                    if(!data.info.isLocked()) {
                        item.onItemClick(it, position, data)
                    }
                }
            }
        }

        override fun bind(data: WalletItem) {
            (binding as StatusViews).countView.text=data.info.count().toString()
            // The locked check comes first, so a locked item that is also selected still gets the
            // locked colours and background.
            if(data.info.isLocked()) {
                (binding as StatusViews).countView.setTextColor(
                    baseAppComponent.context().resources.getColor(
                        R.color.f72
                    )
                )
                (binding as StatusViews).labelView.setTextColor(
                    baseAppComponent.context().resources.getColor(
                        R.color.f72
                    )
                )
                (binding as StatusViews).backgroundView.setBackgroundResource(
                    R.drawable.ljh)

        }else{
            // Every branch sets both text colours and the background, so a recycled holder never
            // keeps the styling of the item it showed before.
            if(data.selected) {
                (binding as StatusViews).countView.setTextColor(baseAppComponent.context().resources.getColor(R.color.wgy))
                (binding as StatusViews).labelView.setTextColor(baseAppComponent.context().resources.getColor(R.color.wgy))
                (binding as StatusViews).backgroundView.setBackgroundResource(
                    R.drawable.hc0
                )
            }else{ (binding as StatusViews).countView.setTextColor(baseAppComponent.context().resources.getColor(R.color.fe0))
                (binding as StatusViews).labelView.setTextColor(
                    baseAppComponent.context().resources.getColor(
                        R.color.fe0
                    )
                )
                (binding as StatusViews).backgroundView.setBackgroundResource(
                    R.drawable.jp8
                )

            }
        }
        }
    }
}
