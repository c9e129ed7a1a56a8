/*
 * Shows a PopDialogFragment for a watch-type gold reward and, on each result it emits, disables
 * the matching entry in the fragment's coin list view. The fragment and the index are reached
 * through the WatchGoldObserver owner, its loader and that loader's owner.
 */
package app.withdraw.coin.callback

import app.withdraw.coin.callback.WatchGoldLoader.WatchGoldObserver
import app.gold.popup.PopDialogFragment
import app.reward.config.RewardResult
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShowAdRunnable(
    val owner: WatchGoldObserver<*>, val request: RewardResult
) : Runnable {
    override fun run() {
        val popup = PopDialogFragment.newInstance(
            request.amount,
            "${System.currentTimeMillis()}",
            GoldType.WATCH.value,
            0
        )
        popup.showForResult(
            owner.loader.owner.callback.fragment.childFragmentManager,
            ObfuscatedStringDecoder.decode(
                byteArrayOf(), 201
            )
        ).subscribeBy(onNext = {
            val view: CommonWithdrawView =
                owner.loader.owner.callback.fragment.binding.welfareConfig.coinListView
            val i = owner.loader.owner.index

            view.items[i].enabled = false
            view.adapter.notifyItemChanged(i)

            view.updateFingerPosition()
        })
    }
}
