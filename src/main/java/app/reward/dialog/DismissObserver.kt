/*
 * On each reward result it observes, passes the owner fragment's own reward value on and then
 * dismisses that fragment, never reading the result itself.
 */
package app.reward.dialog

import androidx.lifecycle.Observer
import app.reward.config.RewardResult

internal class DismissObserver<T>(private val owner: AdRewardFragment) : Observer<RewardResult> {
    override fun onChanged(result: RewardResult) {
        owner.deliverResult(owner.rewardValue)
        owner.dismissAllowingStateLoss()
    }
}
