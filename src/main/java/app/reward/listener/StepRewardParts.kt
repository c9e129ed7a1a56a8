package app.reward.listener

import app.reward.config.RewardResult
import app.reward.dialog.StepRewardDialog
import app.running.feature.step.data.bean.reward.StepRewardItem
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

/** Shows the reward slot again: the page's [StepRewardFragment.bindRewardSlot]. */
fun StepRewardFragment.renderState(indexedItem: IndexedValue<StepRewardItem>) = bindRewardSlot(indexedItem)

/** The argument key of the doubled-gold dialog: its [StepRewardDialog.argKey]. */
val StepRewardDialog.Companion.KEY_INDEX: String
    get() = StepRewardDialog.argKey

/** The answer's result [RewardResult.res] as text: the claimed gold, which the double-reward dialog offers again. */
val RewardResult.rawCode: String
    get() = res.toString()
