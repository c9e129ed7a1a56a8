/*
 * Runs against the handler's owner fragment to request a step-reward balance update, then delivers
 * the reward and dismisses the fragment once the returned live data emits. The observer is tied to
 * the view lifecycle, so emissions after the view is destroyed are not handled.
 */
package app.reward.dialog

import app.strings.StringDecoder
import app.bootstrap.EventBroadcaster
import app.config.loader.AnswerConfig as ConfigLoader
import app.reward.config.RewardResult
import com.mc.cpyr.running.common.bank.GoldType

internal class RewardFetchTask(private val fragment: AdStatusHandler) : Runnable {
    override fun run() {
        fragment.owner.run {
            EventBroadcaster.DebugLogger.log(StringDecoder.decode(byteArrayOf(), 102))
            allowDismiss = false
            // Nothing is requested when label is null, and nothing is observed when the loader
            // returns null, so in either case this task never triggers the dismissal.
            label?.let {
                ConfigLoader.fetchBalanceLiveData(requireContext(), GoldType.STEP_REWARD,
                    rewardValue.toString(), StringDecoder.decode(byteArrayOf(), 211), it)
                    ?.observe(viewLifecycleOwner, DismissObserver<RewardResult>(this))
            }
        }
    }
}
