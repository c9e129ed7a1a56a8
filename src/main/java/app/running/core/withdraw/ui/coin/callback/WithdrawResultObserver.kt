package app.running.core.withdraw.ui.coin.callback

import androidx.lifecycle.Observer
import app.gold.popup.AdPopupDialog
import app.reward.config.VideoResponse
import app.strings.StringDecoder
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * The answer of the coin withdraw page's watch-video withdraw ([VideoResponse]): the success popup
 * (200), the failure popup (500), else the server's message.
 */
class WithdrawResultObserver<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as VideoResponse
        when (response.code) {
            200 -> AdPopupDialog.newInstance(true).show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 235))
            500 -> AdPopupDialog.newInstance(false).show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 174))
            else -> ToastUtils.showDefaultToast(response.message)
        }
    }
}
