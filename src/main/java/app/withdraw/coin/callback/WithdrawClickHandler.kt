/*
 * Handles the withdraw button by checking the selected item against the current balance. It shows
 * an error toast on failure; otherwise it tracks the event and requests a token from wxManager.
 */
package app.withdraw.coin.callback

import android.view.View
import app.component2.ReportHelper
import app.config.loader.AnswerConfig as ConfigManager
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.strings.StringDecoder

class WithdrawClickHandler(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        ReportHelper.instance.logResume()
        val locked = fragment.items.find { it.checked }
        if (locked == null) {
            ToastUtils.showErrorToast(StringDecoder.decode(byteArrayOf(), 208))
        } else {
            val withdrawDay = ConfigManager.getCurrentBalanceItem()?.amountDay?.toInt()
            val times = locked.info?.times?.toIntOrNull()
            val money = locked.info?.money
            // All three values must be present; a missing value or a non-numeric times string ends
            // the click silently, and withdrawDay is used only for this check.
            if (withdrawDay != null && times != null && money != null) {
                val total = ConfigManager.getCurrentBalanceItem()?.amount?.toInt()
                // For example, a balance of 50 against times 100 shows the error, while a balance
                // of 100 or more proceeds.
                if (total!! < times) {
                    ToastUtils.showErrorToast(StringDecoder.decode(byteArrayOf(), 128))
                } else {
                    fragment.trackEvent(StringDecoder.decode(byteArrayOf(), 172), money)
                    fragment.wxManager.value.loadToken(fragment.wxListener, true)
                }
            }
        }
        // This reset runs on every path, including both toasts and the silent exit.
        fragment.withdrawing = false
    }
}
