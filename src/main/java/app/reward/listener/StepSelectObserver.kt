/*
 * Reacts to a RewardResult for one reward slot. It sets the name of the item at position to
 * StepConfig.TAG_KEY, writes the item back and re-renders that slot. It then opens an
 * AdRewardFragment and passes each value it emits to PageSelectLambda, which shows the step
 * dialog.
 */
package app.reward.listener

import androidx.lifecycle.Observer

import com.mc.cpyr.running.step_reward.view.StepRewardFragment

import app.reward.config.RewardResult
import app.reward.dialog.AdRewardFragment

import app.reward.model.StepConfig
import io.reactivex.rxjava3.kotlin.subscribeBy

class StepSelectObserver<T>(val fragment: StepRewardFragment, val position:Int) : Observer<RewardResult> {
    override fun onChanged(result: RewardResult) {
        // The view model is fetched and the code parsed, but neither result is used here.
        fragment.viewModel
        result.rawCode.toIntOrNull()
        val config = fragment.rewardItems[position]
        config.name = StepConfig.TAG_KEY
        fragment.rewardItems[position] = config
        fragment.renderState(IndexedValue(position, fragment.rewardItems[position]))
        // A rawCode that is not an integer becomes 0.
        val dialog = AdRewardFragment(result.timestamp, result.rawCode.toIntOrNull() ?: 0)
        val parentFragmentManager = fragment.parentFragmentManager
            dialog.showForResult(parentFragmentManager, AdRewardFragment.resultKey)
                .subscribeBy(onNext = PageSelectLambda(this))
    }
}
