package app.config.loader

import app.gold.popup.LoadingDialogFragment
import app.reward.config.WithdrawResponse
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.o00oOO.o0000oO
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import app.strings.StringDecoder

/**
 * Acts as a callback taking an integer status; only status -1 starts any work.
 */
internal class GoldLoadLauncher(
    private val scope: LifecycleCoroutineScope,
    private val owner: o0000oO<in WithdrawResponse>,
    private val dialog: LoadingDialogFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // Any status other than -1 matches no branch, so the call returns without effect.
        when (status) {
            // Fetch in the background, then apply the result on the main dispatcher.
            -1 -> scope.launch(Dispatchers.IO) {
                try {
                    // The fetch runs on the IO dispatcher; an exception thrown here skips straight
                    // to the catch block and no success UI runs.
                    val res = AnswerConfig.application.value.fetchWithdraw()
                    // A child coroutine switches to Main so that LiveData, toast and dialog
                    // updates happen on the main thread.
                    launch(Dispatchers.Main) {
                        if (res.code == 200) {
                            owner.oo00O0OO(res)
                            AnswerConfig.balanceRevision = res.amount
                            // amountDay arrives as text; a non-numeric value such as "abc" becomes
                            // 0 instead of throwing.
                            AnswerConfig.instance.setBalance(
                                GoldType.AMOUNT_DAY,
                                res.amountDay.toIntOrNull() ?: 0
                            )
                            AnswerConfig.balanceLiveData.setValue(AnswerConfig.balanceRevision)
                        } else {
                            // For any code other than 200, the failure is tracked with the
                            // response's result and message appended, and a toast is shown.
                            AnswerConfig.instance.createTracker().track(
                                StringDecoder.decode(byteArrayOf(), 71) + res.result + StringDecoder.decode(
                                    byteArrayOf(),
                                    230
                                ) + res.message + "]"
                            )
                            ToastUtils.showToastResource(R.string.qwr)
                        }
                        // Both branches end here, so the dialog closes and the flag resets
                        // whatever the response code.
                        dialog.dismissAllowingStateLoss()
                        AnswerConfig.loadingFlag.set(false)
                    }
                } catch (e: Exception) {
                    // On failure the flag is cleared right away on the IO thread, before the UI
                    // work below runs.
                    AnswerConfig.loadingFlag.set(false)
                    launch(Dispatchers.Main) {
                        AnswerConfig.instance.createTracker().track(
                            StringDecoder.decode(
                                byteArrayOf(),
                                151
                            ) + e.message
                        )
                        ToastUtils.showToastResource(R.string.qwr)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
