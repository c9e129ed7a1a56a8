/*
 * Performs a withdrawal for a wallet query and, when the response code is 200, copies the returned
 * amount and daily figures into the config's balance state before updating the live data. Other
 * codes and exceptions are logged through the tracker, and the shared loading flag is cleared on
 * both the response and exception paths.
 */
package app.config.loader

import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R

/** Fetches the withdrawal result and applies it on the main thread; the dialog is dismissed either way. */
internal suspend fun AnswerConfig.requestWithdraw(scope: CoroutineScope, query: WalletQueryCallback) {
    try {
        // Any exception thrown here skips the callback, so the caller only learns of the failure
        // through the toast.
        val response = application.value.withdraw(query.coinType, query.address)
        scope.launch(Dispatchers.Main) {
            if (response.code == 200) {
                balanceRevision = response.amount
                // A non-numeric amountDay such as "abc" is stored as 0.
                setBalance(GoldType.AMOUNT_DAY, response.amountDay.toIntOrNull() ?: 0)
                setBalance(GoldType.DAILY, response.daily)
                balanceLiveData.value = balanceRevision
            } else {
                val message = response.message
                createTracker().log(
                    StringDecoder.decode(byteArrayOf(), 181) + response.result + StringDecoder.decode(
                        byteArrayOf(),
                        37
                    ) + message + "]"
                )
            }
            // Reached for both 200 and non-200 codes, so the callback must check the response code
            // itself.
            query.callback.onResult(response)
            query.dialog.dismissAllowingStateLoss()
            loadingFlag.set(false)
        }
    } catch (e: Exception) {
        // Cleared at once on the calling thread, not inside the main-thread block as on the
        // response path.
        loadingFlag.set(false)
        scope.launch(Dispatchers.Main) {
            createTracker().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 204) + e.message)
            ToastUtils.showToastResource(R.string.request_failed)
            query.dialog.dismissAllowingStateLoss()
        }
    }
}
