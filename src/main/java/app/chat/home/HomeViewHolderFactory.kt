/*
 * Fills the rows of a MultiType list from chat message items. Each holder looks up its four views
 * once, and each bind copies the item's image, text, time and amount into them.
 */
package app.chat.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.ext.AdManager
import app.wallet.state.ChatMessageItem
import com.drakeet.multitype.ItemViewBinder
import net.qgandroidvmk.dchctsapple.R

/**
 * The rows of the red-packet detail page's list (the receivers), made from [layoutRes]: the
 * receiver's icon and name, the time and the amount.
 */
open class HomeViewHolderFactory(@LayoutRes val layoutRes: Int) :
    ItemViewBinder<ChatMessageItem, HomeViewHolderFactory.Holder>() {

    /**
     * The layout must contain all four ids; a missing one throws when the holder is made, not when
     * it binds.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.icon)!!
        val name: TextView = view.findViewById<TextView>(R.id.title)!!
        val time: TextView = view.findViewById<TextView>(R.id.label)!!
        val amount: TextView = view.findViewById<TextView>(R.id.count_text)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ChatMessageItem) {
        AdManager.loadImage(holder.icon, item.title, fallbackRes = item.backgroundRes)
        // An empty subtitle falls back to the body text.
        holder.name.text = item.subtitle.ifEmpty { item.body }
        // The observable values are read once here, so a later change shows only after the row
        // binds again.
        holder.time.text = item.label.get()
        holder.amount.text = item.hint.get()
    }
}
