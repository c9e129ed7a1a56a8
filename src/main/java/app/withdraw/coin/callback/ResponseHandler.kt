/*
 * Observes a withdraw response and picks the feedback: code 200 shows an AdPopupDialog created
 * with true, 500 shows one created with false, and any other code shows the response message as a
 * toast.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.gold.popup.AdPopupDialog
import app.reward.config.WithdrawResponse
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class ResponseHandler<T>(
    val fragment: WithDrawCoinFragment
) : Observer<WithdrawResponse> {
    override fun onChanged(response: WithdrawResponse) {
        when (response.code) {
            200 -> {
                val popup = AdPopupDialog.newInstance(true)
                // The dialog goes into the fragment's child fragment manager, so it is tied to the
                // fragment's lifecycle, and its tag comes from StringDecoder.
                popup.show(
                    fragment.childFragmentManager, ObfuscatedStringDecoder.decode(
                        byteArrayOf(), 235
                    )
                )
            }

            500 -> {
                val popup = AdPopupDialog.newInstance(false)
                popup.show(
                    fragment.childFragmentManager, ObfuscatedStringDecoder.decode(
                        byteArrayOf(), 174
                    )
                )
            }

            else -> {
                ToastUtils.showDefaultToast(response.message)
            }
        }
    }

}
