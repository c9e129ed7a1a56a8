/*
 * Saves the trade's bubble through the remote store, then publishes the trade to the phrase item
 * live data.
 */
package app.phrase.ui

import app.gold.model.Trade

class ApplySelectionCoroutine(
    private val viewModel: PhraseViewModel,
    private val observer: Trade
) {
    fun invokeSuspend() {
        viewModel.phraseComponent.remoteStore.saveRecord(observer.bubble)
        viewModel.phraseItemLiveData.update(observer)
    }
}
