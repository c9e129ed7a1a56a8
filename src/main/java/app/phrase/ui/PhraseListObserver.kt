/*
 * Applies each new Bundle2 to the phrase fragment's two lists. On the first delivery it builds the
 * category and phrase adapters; on later deliveries it swaps their items and redraws them. It then
 * removes the overlay and restarts the fragment's refresh job.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.gold.model.Bundle2
import app.ui.list.adapter.ImageTextAdapter
import app.ui.list.adapter.TextIconAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver(private val fragment: PhraseFragment) : Observer<Bundle2> {
    override fun onChanged(t: Bundle2) {
        with(fragment) {
            // A null listener means the category list has no adapter yet, so one is built and
            // attached only on this first pass.
            if (clickListener == null) {
                clickListener = TextIconAdapter(t.prizes)
                binding.categoryList.adapter = clickListener
            } else {
                clickListener?.items = (t.prizes)
                clickListener?.notifyDataSetChanged()
            }
            if (pageAdapter == null) {
                pageAdapter = ImageTextAdapter(t.tags)
                binding.phraseList.adapter = pageAdapter
                pageAdapter?.listener = PhraseItemClickListener()
            } else {
                pageAdapter?.items = t.tags
                pageAdapter?.notifyDataSetChanged()
            }

            removeOverlayView()
            // Cancelling the previous job first keeps only one refresh running after each
            // delivery.
            job?.cancel()
            job = lifecycleScope.launch {
                refreshPhraseFragment(fragment)
            }
        }
    }
}
