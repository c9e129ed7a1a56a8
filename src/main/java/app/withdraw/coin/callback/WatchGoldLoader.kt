/*
 * Loads the WATCH gold balance and links it to wallet data. run fetches balance LiveData and
 * observes it with the fragment as lifecycle owner. Each RewardResult subscribes a ShowAdRunnable
 * to the wallet data from AdManager.
 */
package app.withdraw.coin.callback

import app.module.mine.ad.AdManager
import app.config.loader.AnswerConfig as ConfigManager
import app.reward.config.RewardResult
import com.mc.cpyr.running.common.bank.GoldType
import androidx.lifecycle.Observer
import app.strings.StringDecoder
import app.withdraw.coin.callback.WithdrawCoinCallback.AdStatusCallback as AdStatusHandler

class WatchGoldLoader(
    val owner: AdStatusHandler
) : Runnable {

    override fun run() {
        ConfigManager.fetchBalanceLiveData(
            owner.callback.fragment.requireContext(),
            GoldType.WATCH,
            ConfigManager.getLimits(GoldType.WATCH)?.limit?.toString() ?: StringDecoder.decode(byteArrayOf(), 8)
        )?.observe(owner.callback.fragment, WatchGoldObserver(this))
    }

    class WatchGoldObserver<T>(
        val loader: WatchGoldLoader
    ) : Observer<T> {

        override fun onChanged(value: T) {
            val result = value as RewardResult
            AdManager.walletLiveData(loader.owner.callback.fragment).observeChange(
                ShowAdRunnable(this, result)
            )
        }
    }
}
