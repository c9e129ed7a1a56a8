package app.game.phrase.feature.main

import androidx.fragment.app.FragmentActivity
import app.gold.model.Prize
import app.gold.model.Tag
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.rewardCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The task the idiom page launches when an answer is chosen: checks the chosen [item] against the
 * board's open [cell], updates the counters and hands the award on (PhraseViewModel.rewardCoroutine).
 */
class SubmitAnswerTask(
    private val model: PhraseViewModel,
    private val cell: Prize,
    private val item: Tag,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.rewardCoroutine(cell, item, activity)
    }
}
