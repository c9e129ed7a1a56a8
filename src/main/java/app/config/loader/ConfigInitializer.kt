/*
 * Decides, as a suspending check, whether a balance-update step may continue, by turning a
 * callback-driven request into a single Boolean through suspendCoroutine and CheckContinuation. It
 * reads deps.key and deps.goldType to choose between resuming at once or fetching a result on
 * deps.scope. The fetch result is handled on the main dispatcher, which stores it in
 * deps.resultRef on code 200. Otherwise it clears AppConfig.loadingFlag, dismisses deps.dialog,
 * logs and shows a toast.
 */
package app.config.loader

import app.base.check.CheckContinuation
import app.base.check.SuspendCheck
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

// Resumes with true right away for the matching key or for NEW_USER / LOGIN_DAILY gold;
// otherwise requests the result and resumes with whether the request succeeded.
class ConfigInitializer(
    val deps: UpdateBalanceCallback
): SuspendCheck() {

    /**
     * Every branch resumes the continuation once, and the caller stays suspended until one does.
     */
    override suspend fun check(): Boolean = suspendCoroutine { cont ->
        val callback = CheckContinuation(cont)
        val answerKey = StringDecoder.decode(byteArrayOf(-122), 183)
        if (deps.key == answerKey){
            callback.resume(true)
        }else if (deps.goldType != GoldType.NEW_USER &&  deps.goldType != GoldType.LOGIN_DAILY){
            deps.scope.launch {
                    try{
                        // Any exception thrown by the fetch is caught below and reported as false.
                        val apiResult = AppConfig.lazyDispatcher.value.fetchResult()
                        // The dialog, the toast and the resumption all run on the main thread.
                        launch(Dispatchers.Main){
                            if (apiResult.code == 200){
                                // deps.resultRef is written before resuming, so the caller sees it
                                // set on true.
                                deps.resultRef = apiResult.data as String? ?: StringDecoder.decode(byteArrayOf(), 188)
                                callback.resume(true)
                            }else{
                                AppConfig.loadingFlag.set(false)
                                deps.dialog.dismissAllowingStateLoss()
                                AppConfig.createTracker().log(StringDecoder.decode(byteArrayOf(), 59) + apiResult.res + ObfuscatedStringDecoder.decode(byteArrayOf(), 222) + apiResult.message + "]")
                                ToastUtils.showToastResource(R.string.qwr)
                                callback.resume(false)
                            }
                        }
                    }catch (e: Exception){
                        // This path clears the flag before switching to main, while the non-200
                        // path clears it on main.
                        AppConfig.loadingFlag.set(false)
                        launch(Dispatchers.Main){
                            AppConfig.createTracker().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 166) + e.message)
                            ToastUtils.showToastResource(R.string.qwr)
                            deps.dialog.dismissAllowingStateLoss()
                            callback.resume(false)
                        }
                    }
            }
        }else{
            // NEW_USER and LOGIN_DAILY gold never trigger the request.
            callback.resume(true)
        }
    }

}
