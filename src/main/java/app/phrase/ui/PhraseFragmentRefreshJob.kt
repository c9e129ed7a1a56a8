/*
 * Waits five seconds, then rebuilds the fragment's overlay over its selected item view and
 * re-enables the view model's current phrase so that its adapter row refreshes.
 */
package app.phrase.ui

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

suspend fun refreshPhraseFragment(fragment: PhraseFragment) {
    delay(5000)
    fragment.removeOverlayView()
    val view = fragment.findSelectedItemView()
    if (view != null) {
        val overlayHelper = fragment.stateLazy.value
        fragment.overlayView = overlayHelper.addOverlay(fragment.binding.contentLayout, view)
        fragment.viewModel().findPhrase()?.apply {
            enabled = true
            // The phrase's priority is used as the adapter position to refresh.
            fragment.pageAdapter?.notifyItemChanged(priority)
        }

    }
}
