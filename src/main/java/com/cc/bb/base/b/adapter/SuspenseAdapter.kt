package com.cc.bb.base.b.adapter

import androidx.fragment.app.Fragment
import com.cc.bb.base.b.widget.SuspenseItemView

/** The vest home's floating gold bubbles; a tap on one goes to [listener]. */
class SuspenseAdapter(val fragment: Fragment) {

    var listener: OnSuspenseClickListener? = null

    interface OnSuspenseClickListener {
        fun onSuspenseClick(position: Int, itemView: SuspenseItemView)
    }
}
