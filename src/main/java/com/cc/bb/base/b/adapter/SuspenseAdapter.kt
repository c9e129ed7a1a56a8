package com.cc.bb.base.b.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cc.bb.base.b.widget.SuspenseItemView
import net.qgandroidvmk.dchctsapple.R

/** The vest home's floating gold bubbles; a tap on one goes to [listener]. */
class SuspenseAdapter(val fragment: Fragment) {

    var listener: OnSuspenseClickListener? = null

    interface OnSuspenseClickListener {
        fun onSuspenseClick(position: Int, itemView: SuspenseItemView)
    }

    /** Shows one bubble in [container] for each of [tags] (what the bubble holds, e.g. "suspense:gold"). */
    fun attach(container: ViewGroup, tags: List<String>) {
        tags.forEachIndexed { position, tag ->
            val item = SuspenseItemView(fragment.requireContext())
            item.tag = tag
            item.setText(R.string.vest_suspense_gold)
            item.setBackgroundResource(R.color.vest_suspense_gold)
            item.setOnClickListener { listener?.onSuspenseClick(position, item) }
            container.addView(item)
        }
    }
}
