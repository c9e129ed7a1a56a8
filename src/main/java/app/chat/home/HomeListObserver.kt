/*
 * Prepends each non-empty list that the LiveData emits to the home fragment's message adapter and
 * reports the inserted range.
 */
package app.chat.home

import androidx.lifecycle.Observer
import com.mc.cpyr.chat.ui.HomeFragment

class HomeListObserver<T>(val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // List<Nothing> can be added to a list of any item type
        @Suppress("UNCHECKED_CAST")
        val type = o as List<Nothing>
        if (type.isNotEmpty()) {
            fragment.messageAdapter.items.addAll(
                0,
                type
            )
            fragment.messageAdapter.notifyItemRangeInserted(
                0,
                type.size
            )
            // Equal sizes mean the adapter held no items before this insert, so the whole data set
            // is refreshed as well.
            if (fragment.messageAdapter.items.size == type.size) {
                fragment.messageAdapter.notifyDataSetChanged()
            }
        }

    }
}
