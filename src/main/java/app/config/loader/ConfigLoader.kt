/*
 * Requests a reward on a background dispatcher using the balance, element, user id and channel
 * held by the source, then applies the result on the main dispatcher. A 200 response goes to the
 * source's callback and into AnswerConfig's revision, balances and LiveData. Any other code, or an
 * exception, is logged and shown as a toast. Every path dismisses the loading dialog and resumes
 * the caller with false.
 */
package app.config.loader

import app.strings.StringDecoder
import app.config.util.showToastResource
import app.core.task.ConfigTask
import app.core.task.TaskContinuation
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class ConfigLoader(private val source: AnswerConfig.UpdateBalanceCallback) : ConfigTask() {

    /**
     * suspendCoroutine turns the launches below into a suspending call; the wrapped continuation
     * must be resumed only once, which each branch does.
     */
    override suspend fun loadConfig(): Boolean = suspendCoroutine { continuation ->
        val next = TaskContinuation(continuation)
        source.scope.launch(Dispatchers.Default) {
            try {
                val response = AnswerConfig.application.value.requestReward(
                    source.balanceHolder.value, source.element, source.userId, source.channel
                )

                // A child of the Default coroutine, dispatched to main so the callback, toast and
                // dialog dismissal run on the UI thread.
                launch(Dispatchers.Main) {
                    if (response.code == 200) {
                        response.note = source.element
                        source.balanceCallback.onResult(response)

                        AnswerConfig.balanceRevision = response.amount
                        AnswerConfig.setBalance(source.balanceHolder, response.num)
                        // The daily amount arrives as text, so a non-numeric value such as "abc"
                        // is stored as 0 instead of throwing.
                        AnswerConfig.setBalance(GoldType.AMOUNT_DAY, response.amountDay.toIntOrNull() ?: 0)
                        AnswerConfig.balanceLiveData.postValue(AnswerConfig.balanceRevision)

                        AnswerConfig.createTracker().log(oOoOoO0O.decode(byteArrayOf(), 108))
                    } else {
                        AnswerConfig.createTracker().log(
                            StringDecoder.decode(byteArrayOf(), 226) + response.res +
                                oOoOoO0O.decode(byteArrayOf(), 181) + response.message + "]"
                        )
                        showToastResource(R.string.qwr)
                    }
                    // Runs after both the success and error branches, so the dialog closes and the
                    // flag clears before the caller resumes.
                    source.loadingDialog.dismissAllowingStateLoss()
                    AnswerConfig.loadingFlag.set(false)
                    next.resume(false)
                }
            } catch (ex: java.lang.Exception) {
                // On failure the flag is cleared on the background thread, before the switch to
                // main.
                AnswerConfig.loadingFlag.set(false)
                launch(Dispatchers.Main) {
                    AnswerConfig.createTracker().log(
                        StringDecoder.decode(byteArrayOf(), 79) + ex.message
                    )
                    showToastResource(R.string.qwr)
                    source.loadingDialog.dismissAllowingStateLoss()
                    next.resume(false)
                }
            }
        }
    }
}
