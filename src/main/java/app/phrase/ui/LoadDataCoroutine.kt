/*
 * Fetches phrase data on AdManager.dispatcher, then passes the result to
 * phraseGroupLiveData.update back in the calling coroutine context.
 */
package app.phrase.ui

import app.phrase.data.repo.PhraseDataLoader
import async.core.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Coroutine body launched by PhraseViewModel.loadData
class LoadDataCoroutine(private val viewModel: PhraseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws if getPhraseData returns null, so update is then skipped.
        viewModel.phraseGroupLiveData.update(
            withContext(AdManager.dispatcher) { PhraseDataLoader(viewModel.phraseComponent).getPhraseData()!! }
        )
    }
}
