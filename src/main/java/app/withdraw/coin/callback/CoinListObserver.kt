/*
 * Appends each non-null entry of a withdraw list response to the fragment's items as a new
 * ListItemData, then hands the whole list to the adapter.
 */
package app.withdraw.coin.callback

import androidx.lifecycle.Observer
import app.reward.config.WithdrawListResponse
import app.home.model.ListItemData
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * 金币提现列表状态回调
 * 将返回的提现列表加入 fragment 的列表并刷新适配器
 */
class CoinListObserver<T>(
    val fragment: WithDrawCoinFragment
) : Observer<WithdrawListResponse?> {
    override fun onChanged(response: WithdrawListResponse?) {
        val count = response?.items?.size ?: 0
        // A null response or an empty list leaves both items and adapter untouched.
        if (count > 0) {
            for (index in 0 until count) {
                val item = ListItemData()
                item.info = response?.items?.get(index) ?: continue
                fragment.items.add(item)
            }
            fragment.adapter.setList(fragment.items)
        }
    }
}
