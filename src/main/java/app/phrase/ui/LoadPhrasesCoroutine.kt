package app.phrase.ui

class LoadPhrasesCoroutine(
    private val viewModel: PhraseViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.phraseComponent.getRemoteStore().reset()
        val phrases = viewModel.phraseComponent.fetchPhrases()
        viewModel.phraseItemLiveData.oo00O0OO(phrases)
    }
}
