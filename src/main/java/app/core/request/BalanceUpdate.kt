package app.core.request

import app.ads.AdManager
import app.config.loader.AnswerConfig
import app.gold.popup.LoadingDialogFragment
import app.reward.config.RewardResult
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.withContext
import net.qgandroidvmk.dchctsapple.R

/**
 * Claims [coins] gold of [type] (doubled when [isDouble] says so) from the coins API. On success the
 * balance AnswerConfig keeps is updated (total, today's count of [type], today's amount) and the
 * success handlers get the answer; otherwise the failure handlers run. The loading [dialog] is
 * dismissed either way. [execute] is called on the main thread.
 */
class BalanceUpdate(
    private val dialog: LoadingDialogFragment?,
    private val type: GoldType,
    private val coins: String,
    private val isDouble: String,
    private val timestamp: String
) {
    private val onSuccess = mutableListOf<(RewardResult) -> Unit>()
    private val onFailure = mutableListOf<() -> Unit>()

    fun addOnSuccess(handler: (RewardResult) -> Unit) {
        onSuccess.add(handler)
    }

    fun addOnFailure(handler: () -> Unit) {
        onFailure.add(handler)
    }

    suspend fun execute() {
        val result = try {
            withContext(AdManager.ioContext) {
                AnswerConfig.lazyDispatcher.value.claimCoinTask(type.value, coins, isDouble, timestamp)
            }
        } catch (e: Exception) {
            AnswerConfig.createTracker().error(e.message)
            null
        }
        if (result != null && result.code == 200) {
            AnswerConfig.balanceRevision = result.amount
            AnswerConfig.setBalance(type, result.num)
            AnswerConfig.setBalance(GoldType.AMOUNT_DAY, result.amountDay.toIntOrNull() ?: 0)
            AnswerConfig.balanceLiveData.postValue(AnswerConfig.balanceRevision)
            onSuccess.forEach { it(result) }
        } else {
            ToastUtils.showToastResource(R.string.qwr)
            onFailure.forEach { it() }
        }
        dialog?.dismissAllowingStateLoss()
    }
}
