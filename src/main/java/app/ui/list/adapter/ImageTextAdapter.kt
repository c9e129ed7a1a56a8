/*
 * Shows a list of Tag objects as rows, each with a label and an icon chosen by the tag's enabled
 * flag. onCreateViewHolder inflates each row, and onBindViewHolder writes the row's position into
 * the tag's priority and fills the views. Throttled clicks on a row reach onClick, which passes
 * the row position and the matching tag to listener.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

import net.qgandroidvmk.dchctsapple.R

import app.gold.model.Tag

import app.navigation.ClickEventConsumer

import common.android.util.helper.AndroidUtils

class ImageTextAdapter(var items: List<Tag>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null by default, so clicks do nothing until a listener is assigned; it is read at click
     * time, so it may be set after rows are bound.
     */
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val mViewHolder = holder as ItemViewHolder
        val tag = items?.get(position)
        // Overwrites the shared Tag's priority on every bind; for example, the tag in the third
        // row gets priority 2.
        tag?.priority = position
        mViewHolder.apply {
            title.text = tag?.label
            // A null tag or a false enabled flag both fall to the second icon.
            if (tag?.enabled == true) {
                AndroidUtils.setImageResId(icon, R.mipmap.yot)
            } else {
                AndroidUtils.setImageResId(icon, R.mipmap.zxl)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.nia, parent, false)
        return ItemViewHolder(mView)
    }

    /**
     * Inner so that onClick can read the adapter's listener and items.
     */
    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val icon = itemView.findViewById<AppCompatImageView>(R.id.dst)!!
        val title = itemView.findViewById<AppCompatTextView>(R.id.bek)!!

        init {
            // Throttle clicks to one per 500 ms and forward them to onClick
            itemView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ClickEventConsumer<Unit>(itemView, this))
        }

        /**
         * Looks the tag up in the current items by layoutPosition, the row's position as last laid
         * out.
         */
        override fun onClick(view: View?) {
            listener?.onItemClick(
                view,
                layoutPosition,
                items?.get(layoutPosition)
            )
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, tag: Tag?)
    }
}
