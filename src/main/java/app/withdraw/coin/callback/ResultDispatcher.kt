/*
 * Runnable form of the same branching as ResponseHandler, reaching the fragment through the given
 * CoinStateObserver: 200 and 500 open an AdPopupDialog with true or false, and other codes toast
 * the message.
 */
package app.withdraw.coin.callback

import app.gold.popup.AdPopupDialog
import app.reward.config.WithdrawResponse
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as oOoOoO0O

class ResultDispatcher(val callback: CoinStateObserver<*>, val response: WithdrawResponse) :
    Runnable {
    /**
     * The response is fixed at construction, so each run repeats the same dialog or toast.
     */
    override fun run() {
        when (response.code) {
            200 -> {
                val popup = AdPopupDialog.newInstance(true)
                popup.show(
                    callback.fragment.childFragmentManager, oOoOoO0O.decode(
                        byteArrayOf(), 41
                    )
                )
            }
            500 -> {
                val popup = AdPopupDialog.newInstance(false)
                popup.show(
                    callback.fragment.childFragmentManager, ObfuscatedStringDecoder.decode(
                        byteArrayOf(), 40
                    )
                )
            }
            else -> {
                ToastUtils.showDefaultToast(response.message)
            }
        }
    }

}
