package app.phrase.ui

import app.gold.model.Trade

class ApplySelectionCoroutine(
    private val viewModel: PhraseViewModel,
    private val observer: Trade
) {
    fun invokeSuspend() {
        viewModel.phraseComponent.getRemoteStore().applySelection(observer.item)
        viewModel.phraseItemLiveData.oo00O0OO(observer)
    }
}
