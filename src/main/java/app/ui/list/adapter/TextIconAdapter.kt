/*
 * Shows a list of Prize objects as rows with an icon and a text view whose visibility and content
 * depend on each prize. On bind, a null entry shows only the icon. Otherwise the row's position is
 * stored in count and one of three cases is picked: an empty name hides both views, a true flag
 * shows one icon plus the note if present, and any other prize shows its name with a different
 * icon. The holder caches both views.
 */
package app.ui.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.qgandroidvmk.dchctsapple.R

import app.gold.model.Prize

import common.android.util.helper.AndroidUtils

class TextIconAdapter(var items: List<Prize>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val mViewHolder = holder as IconTextViewHolder
        val item = items?.get(position)
        // No image is set here, so the icon keeps whatever resource the reused holder last
        // received.
        if (null == item) {
            mViewHolder.apply {
                icon.visibility = View.VISIBLE
                text.visibility = View.GONE
            }
            return
        }
        // Runs before the empty-name check, so hidden rows get a count too; for example, the first
        // row gets 0.
        item.count = position
        // TextUtils.isEmpty is true for both null and "", so either value hides the row's views.
        if (TextUtils.isEmpty(item.name)) {
            mViewHolder.apply {
                icon.visibility = View.GONE
                text.visibility = View.GONE
            }
        } else {
            // Both remaining branches set the text visibility explicitly, because a reused holder
            // may still carry the visibility from an earlier bind.
            mViewHolder.icon.visibility = View.VISIBLE
            if (item.flag) {
                mViewHolder.apply {
                    AndroidUtils.setImageResId(icon, R.mipmap.yox)
                    // A null or empty note hides the text instead of showing a blank line.
                    if (!TextUtils.isEmpty(item.note)) {
                        text.visibility = View.VISIBLE
                        text.text = item.note
                    } else {
                        text.visibility = View.GONE
                    }
                }
            } else {
                mViewHolder.apply {
                    text.visibility = View.VISIBLE
                    text.text = item.name
                    AndroidUtils.setImageResId(icon, R.mipmap.vo0)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.uuk, parent, false)

        return IconTextViewHolder(mView)
    }

    /**
     * Nested rather than inner because it needs nothing from the adapter.
     */
    class IconTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<AppCompatImageView>(R.id.v5s)!!
        val text = view.findViewById<AppCompatTextView>(R.id.b5y)!!
    }
}
