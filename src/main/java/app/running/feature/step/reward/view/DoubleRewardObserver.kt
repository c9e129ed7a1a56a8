package app.running.feature.step.reward.view

import android.os.Bundle
import androidx.lifecycle.Observer
import app.reward.config.RewardResult
import app.reward.dialog.AdRewardFragment
import app.reward.dialog.StepRewardDialog
import app.running.feature.step.data.bean.reward.StepRewardItem
import com.mc.cpyr.running.step_reward.view.StepRewardFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The answer to a claim of the reward slot at [position]: the slot becomes received and is shown
 * again, then the double-reward ad dialog offers to double the gold; once doubled, a dialog tells
 * how much.
 */
class DoubleRewardObserver(val fragment: StepRewardFragment, val position: Int) : Observer<RewardResult> {
    override fun onChanged(result: RewardResult) {
        val item = fragment.rewardItems[position]
        item.state = StepRewardItem.STATE_RECEIVED
        fragment.rewardItems[position] = item
        fragment.bindRewardSlot(IndexedValue(position, item))
        AdRewardFragment(result.timestamp ?: "", result.res)
            .showForResult(fragment.parentFragmentManager, AdRewardFragment.resultKey)
            .subscribeBy(onNext = { extra -> showDoubled(extra) })
    }

    /** After the ad: the dialog telling how much the doubled claim gave. */
    private fun showDoubled(extra: Int) {
        val dialog = StepRewardDialog()
        dialog.arguments = Bundle().apply { putInt(StepRewardDialog.argKey, extra) }
        dialog.showDialog(fragment.childFragmentManager, StepRewardDialog.argKey)
    }
}
