/*
 * Passes each prize update to the fragment's click listener, using the prize count as the index of
 * the item to refresh.
 */
package app.phrase.ui

import app.gold.model.Prize
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseItemChangeObserver(val fragment: PhraseFragment) : Observer<Prize> {

    override fun onChanged(t: Prize?) {
        val index = t!!.count?.toInt()
        // A null count refreshes nothing.
        if (index != null) {
            fragment.clickListener?.notifyItemChanged(index)
        }
    }
}
