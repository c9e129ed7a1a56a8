package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.gold.model.Bundle2
import app.ui.list.adapter.ImageTextAdapter
import app.ui.list.adapter.TextIconAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver<T>(private val fragment: PhraseFragment) : Observer<Bundle2> {
    override fun onChanged(t: Bundle2) {
        with(fragment) {
            if (clickListener == null) {
                clickListener = TextIconAdapter(t.textIconItems)
                binding.phraseList.adapter = clickListener
            } else {
                clickListener?.items = (t.textIconItems)
                clickListener?.notifyDataSetChanged()
            }
            if (pageAdapter == null) {
                pageAdapter = ImageTextAdapter(t.imageTextItems)
                binding.phraseGroupList.adapter = pageAdapter
                pageAdapter?.listener = com.mc.cpyr.module_phrase.ui.PhraseItemClickListener()
            } else {
                pageAdapter?.items = t.imageTextItems
                pageAdapter?.notifyDataSetChanged()
            }

            removeOverlayView()
            job?.cancel()
            job = lifecycleScope.launch {
                refreshPhraseFragment(SharedPreference.getAutoRefreshTime())
            }
        }
    }
}
