/*
 * Replaces the history fragment's adapter list with the withdrawHistory of each emitted
 * WithdrawResponse; a value of any other type fails the cast.
 */
package app.withdraw.coin.callback

import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment
import app.reward.config.WithdrawResponse
import androidx.lifecycle.Observer

class CoinHistoryObserver<T>(
    val fragment: WithDrawCoinHistoryFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val response = value as WithdrawResponse
        fragment.adapter.setList(response.withdrawHistory)
    }
}
