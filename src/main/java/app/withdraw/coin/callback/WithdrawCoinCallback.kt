/*
 * Handles the withdraw view's events for a coin withdraw fragment. Selecting an item shows a
 * reward video, and a nested AdStatusCallback receives its status. That callback holds the outer
 * callback so it can reach the fragment. Confirming checks the WATCH gold config and may stop with
 * a toast. Otherwise it marks the fragment as withdrawing and requests a token through its wx
 * manager.
 */
package app.withdraw.coin.callback

import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.status.callback.AdLoader
import app.config.loader.AnswerConfig as ConfigLoader
import app.helper.fragment.FragmentHelper
import app.strings.StringDecoder as TextDecoder
import app.ui.feedback.DefaultInstance
import app.ui.feedback.ToastUtils
import app.ui.feedback.ValueHolder
import app.strings.StringDecoder
import app.withdraw.coin.callback.WatchGoldLoader as AdLoaderDelegate

class WithdrawCoinCallback(
    val fragment: WithDrawCoinFragment,
) : CommonWithdrawView.WithdrawListener {
    /**
     * The video is shown with the fragment's child fragment manager, and its status updates go to
     * an AdStatusCallback built from this callback and the selected index.
     */
    override fun onItemSelected(index: Int) {
        AdLoader.showRewardVideo(
            TextDecoder.decode(byteArrayOf(), 212),
            fragment.childFragmentManager,
            AdStatusCallback(this, index)
        )
    }

    override fun onConfirm() {
        val type = GoldType.WATCH
        // DefaultInstance when there is enough gold, otherwise a holder after the toast
        val result = if (ConfigLoader.hasEnoughGold(type)) {
            DefaultInstance
        } else {
            // The toast joins two decoded strings around the configured count, which prints as
            // null when getLimits returns null.
            ToastUtils.showDefaultToast(
                "${StringDecoder.decode(byteArrayOf(), 208)}${ConfigLoader.getLimits(type)?.count}${TextDecoder.decode(byteArrayOf(), 37)}"
            )
            ValueHolder(Unit)
        }
        when (result) {
            is ValueHolder<*> -> Unit
            DefaultInstance -> {
                // A matching videoDaily value stops the withdraw with a toast before any fragment
                // state changes.
                if (ConfigLoader.getCurrentBalanceItem()?.videoDaily == StringDecoder.decode(byteArrayOf(), 38)) {
                    ToastUtils.showDefaultToast(StringDecoder.decode(byteArrayOf(), 145))
                    return
                }
                // The flag is set before the token request starts, so it is already true while the
                // request runs.
                fragment.withdrawing = true
                fragment.wxManager.value.loadToken(fragment.wxListener)
            }
        }
    }

    class AdStatusCallback(
        val callback: WithdrawCoinCallback,
        val index: Int,
    ) : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            // Reacts to the ad status by its position in AdStatus
            when (status.ordinal) {
                // Reordering AdStatus changes this behaviour: 6 runs WatchGoldLoader through
                // FragmentHelper, 7 shows a warning toast, and every other status is ignored.
                6 -> FragmentHelper.with(callback.fragment).execute(AdLoaderDelegate(this))
                7 -> ToastUtils.showWarningToast(StringDecoder.decode(byteArrayOf(), 116))
            }
        }
    }
}
