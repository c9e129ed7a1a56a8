/*
 * On each WithdrawResponse, subscribes to the fragment's wallet data through AdManager and passes
 * this observer and the response to a ResultDispatcher.
 */
package app.withdraw.coin.callback

import app.module.mine.ad.AdManager
import app.reward.config.WithdrawResponse
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer

class CoinStateObserver<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val response = value as WithdrawResponse
        AdManager.walletLiveData(fragment).observeChange(ResultDispatcher(this, response))
    }
}
