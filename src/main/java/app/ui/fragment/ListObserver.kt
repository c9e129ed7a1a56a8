/*
 * Pushes each list that the LiveData emits into the fragment's adapter. It attaches the adapter to
 * the recycler view on the first delivery, then redraws every row.
 */
package app.ui.fragment

import androidx.lifecycle.Observer
import app.ui.main.databinding.GunBinding

class ListObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any>
        (fragment.requireBinding() as GunBinding).recyclerView.apply {
            if (adapter == null) {
                (fragment.requireBinding() as GunBinding).recyclerView.adapter = fragment.adapter
            }
        }
        fragment.adapter.items = list

        // The whole list has just been replaced, so every row is rebound.
        fragment.adapter.notifyDataSetChanged()
    }
}
