package app.withdraw.coin.callback

import app.databinding.WithdrawCoinBinding
import app.gold.popup.PopDialogFragment
import app.reward.config.RewardResult
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShowAdRunnable(
    val owner: WatchGoldObserver, val request: RewardResult
) : Runnable {
    override fun run() {
        val popup = PopDialogFragment.newInstance(
            request.amount.toIntOrNull() ?: 0,
            "${System.currentTimeMillis()}",
            GoldType.WATCH.value,
            0
        )
        popup.showForResult(
            owner.outer.fragment.outer.fragment.childFragmentManager,
            ObfuscatedStringDecoder.decode(
                byteArrayOf(), 201
            )
        ).subscribeBy(onNext = {
            val view: CommonWithdrawView =
                (owner.outer.fragment.outer.fragment.withdrawView as WithdrawCoinBinding).binding.withdrawView
            val i = owner.outer.fragment.index

            view.items[i].checked = false
            view.adapter.notifyItemChanged(i)

            view.updateFingerPosition()
        })
    }
}
