/*
 * Handles a tap on a withdrawal amount tile in the mine screen by moving the single selection to
 * the tapped entry, reporting the tap, and then checking the coin balance from the config loader
 * against the entry's coin price. The withdrawal itself starts only when the balance covers that
 * price, through the fragment's login token load.
 */
package app.wxlogin.fragment

import android.view.View
import app.analytics.event.core.BuilderDecoder
import app.bootstrap.EventBroadcaster
import app.cache.sparse.BubbleConfig.OnMoneyItemClickListener
import app.component2.ReportHelper
import app.config.loader.AnswerConfig as ConfigLoader
import app.ui.feedback.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoneyItemClickListener(val fragment: MineFragment) : OnMoneyItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int
    ) {
        // Clear the old selection before marking the new one, so at most one entry is selected;
        // tapping the already selected tile clears it and sets it again.
        val previousSelected = fragment.moneyItems.find { it.selected == true }
        previousSelected?.selected = false
        fragment.moneyItems[position].selected = true
        // A full refresh is used because both the old and new rows change their look.
        adapter.notifyDataSetChanged()

        fragment.moneyItems[position].item?.money?.let { moneyType ->
            EventBroadcaster.dispatchEvent("Z_money_lines_click", mapOf("type" to moneyType))
        }
        
        ReportHelper.instance.logResume()

        // Looked up again from the list rather than taken from position, so the flow works on
        // whatever is flagged selected.
        val selectedMoneyItem = fragment.moneyItems.find { it.selected == true }
        if (selectedMoneyItem == null) {
            ToastUtils.showErrorToast("请选择提现金额")
        } else {
            val configLoader = ConfigLoader.instance
            val amountDay = configLoader.getCurrentBalanceItem()?.amountDay?.toInt()
            // Proceed only when the daily amount is available
            if (amountDay != null) {
                // A coin price that does not parse as an integer, or a missing item, ends the
                // handler silently with no toast.
                val needCoins = selectedMoneyItem.item?.coins?.toIntOrNull() ?: return
                val itemMoney = selectedMoneyItem.item?.money ?: return
                val currentCoins = configLoader.getCurrentBalanceItem()?.amount?.toInt()!!
                // For example, a balance of 500 against a price of 1000 shows the not-enough-coins
                // toast and no withdrawal happens.
                if (currentCoins < needCoins) {
                    ToastUtils.showErrorToast("金币不够，暂不能提现")
                } else {
                    BuilderDecoder.reportEvent("type", itemMoney, "Z_money_button_click")
                    // Only reached after both the daily amount and the balance checks pass.
                    fragment.wxManager.loadToken(fragment.loginParams, true)
                }
            }
        }
    }
}
