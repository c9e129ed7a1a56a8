/*
 * Checks the remote store's expiry before fetching phrases, then publishes the fetched phrases to
 * the item live data.
 */
package app.phrase.ui

class LoadPhrasesCoroutine(
    private val viewModel: PhraseViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.phraseComponent.remoteStore.checkExpiry()
        val phrases = viewModel.phraseComponent.fetchPhrases()
        viewModel.phraseItemLiveData.update(phrases)
    }
}
