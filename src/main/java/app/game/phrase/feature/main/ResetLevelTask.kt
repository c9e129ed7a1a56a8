package app.game.phrase.feature.main

import app.gold.model.Trade
import app.phrase.ui.ApplySelectionCoroutine
import app.phrase.ui.PhraseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The task the idiom page launches when the level's reward is claimed: stores the [level] counters
 * the page has just reset and publishes them (ApplySelectionCoroutine).
 */
class ResetLevelTask(
    private val model: PhraseViewModel,
    private val level: Trade
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApplySelectionCoroutine(model, level).invokeSuspend()
    }
}
