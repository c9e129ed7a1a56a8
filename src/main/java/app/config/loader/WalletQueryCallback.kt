package app.config.loader

import androidx.lifecycle.LifecycleCoroutineScope
import app.ads.AdManager
import app.gold.popup.LoadingDialogFragment
import app.reward.config.WithdrawResponse
import kotlinx.coroutines.launch

/**
 * A withdraw request started from the loading dialog's result (as StatusCallback is for the config
 * gate): on -1 it withdraws [coinType] coins to [address] (the WeChat openId) through
 * AnswerConfig.requestWithdraw, which updates the balance, hands the answer to [callback] and
 * dismisses [dialog].
 */
class WalletQueryCallback(
    private val scope: LifecycleCoroutineScope,
    val coinType: String,
    val address: String,
    val callback: Callback,
    val dialog: LoadingDialogFragment,
) : (Int) -> Unit {

    fun interface Callback {
        fun onResult(response: WithdrawResponse)
    }

    override fun invoke(status: Int) {
        if (status == -1) {
            scope.launch(AdManager.ioContext) {
                AnswerConfig.requestWithdraw(this, this@WalletQueryCallback)
            }
        }
    }
}
