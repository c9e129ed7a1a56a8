/*
 * When run, this asks the balance loader for a reward result for the pop dialog's chosen answer,
 * then switches the dialog into answer mode once results arrive. It takes every input from the
 * confirm listener held by parent: the fragment, gold type, answer index and request id. The
 * observer is tied to the fragment's lifecycle, so results stop arriving after the fragment is
 * destroyed. Each result first reports or broadcasts the current PopState type and then marks the
 * answer as chosen.
 */
package app.gold.popup

import app.bootstrap.EventBroadcaster
import app.config.loader.AnswerConfig as BalanceLoader
import app.reward.config.RewardResult
import app.pop.state.PopState
import app.util.report.event.ReportUtils
import app.strings.StringDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import app.strings.StringDecoder as StringCodec
import androidx.lifecycle.Observer

class QueryPopupTask(@JvmField val parent: PopDialogFragment.ConfirmClickListener.AdLoadStatusHandler) :
    Runnable {
    override fun run() {
        val listener = parent.confirmListener
        // Only an explicit false stops the request here.
        if (listener.popFragment.mAdShown == false) return
        // The ?.observe call skips subscribing when the loader returns null, and in that case the
        // answer state below is never set.
        BalanceLoader.instance.fetchBalanceLiveData(
            listener.popFragment.requireContext(),
            listener.goldType,
            listener.answerIndex.toString(),
            StringCodec.decode(byteArrayOf(), 137),
            listener.requestId
        )?.observe(
            listener.popFragment,
            object : Observer<RewardResult?> {
                override fun onChanged(t: RewardResult?) {
                    // If the type is EMPTY, nothing is reported. If it is ANSWER, an event is
                    // reported. Any other type is broadcast with its value between two decoded
                    // strings.
                    if (PopState.popType !== PopType.EMPTY) {
                        if (PopState.popType === PopType.ANSWER) {
                            val builder = StringBuilder()
                                .append(StringCodec.decode(byteArrayOf(), 150))
                                .append(PopState.popType.value)
                            val message = ReportUtils.appendAndBuild(byteArrayOf(), 184, builder)
                            ReportUtils.reportEvent(
                                StringDecoder.decode(byteArrayOf(), 71),
                                StringCodec.decode(byteArrayOf(), 152),
                                message
                            )
                        } else {
                            EventBroadcaster.broadcast(
                                StringDecoder.decode(byteArrayOf(), 70) + PopState.popType.value + StringDecoder.decode(byteArrayOf(), 191)
                            )
                        }
                    }
                    // This runs for every emitted result, including null. Each update therefore
                    // sets answerMode again, turns dismissal off and marks answerIndex as chosen.
                    val listener = parent.confirmListener
                    listener.popFragment.answerMode = true
                    listener.popFragment.dismissAllowed = false
                    listener.popFragment.setAnswerState(listener.answerIndex, true)
                }
            })
    }
}
