/*
 * Fetches an activity config and then reward progress through AnswerConfig.application, storing
 * each response in AnswerConfig before moving on. If either fetch throws, handleFailure clears the
 * loading flag, shows a toast, closes the host dialog and posts false, and nothing later runs.
 * Otherwise a main-thread coroutine checks both responses, publishes the parsed balance and posts
 * the outcome to host.loadingFlag.
 */
package app.config.loader

import app.strings.StringDecoder
import app.ui.feedback.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * Loads the config and the login info, then updates the shared state and the UI on the main thread.
 */
class ConfigLoadTask(
    private val host: LoadingHost
) {

    /**
     * Suspends on each fetch in turn, so the second request starts only after the first has
     * returned.
     */
    suspend fun run(scope: CoroutineScope) {

        try {

           AnswerConfig.dispatcher =  AnswerConfig.application.value.fetchActivityConfig()
        }catch (e: Exception){
            handleFailure(scope, e)
         return
        }

        try {
            AnswerConfig.secondConfig = AnswerConfig.application.value.fetchRewardProgress()
        }catch (e: Exception){
            handleFailure(scope, e)
            return
        }

        try {
            scope.launch(Dispatchers.Main) {
                val configData = AnswerConfig.dispatcher
                val loginData = AnswerConfig.secondConfig
                // A null response fails this test, since the safe call yields null rather than
                // 200.
                if (configData?.code == 200 && loginData?.code == 200) {
                    AnswerConfig.logger().log(StringDecoder.decode(byteArrayOf(), 93))
                    AnswerConfig.balanceHolder = AnswerConfig.secondConfig

                    // Amount is text: "150" becomes 150, while "12.5", a missing value or
                    // non-numeric text becomes 0.
                    AnswerConfig.balanceRevision = AnswerConfig.secondConfig?.data?.amount?.toIntOrNull() ?: 0
                    AnswerConfig.balanceLiveData.postValue(AnswerConfig.balanceRevision)
                    host.loadingFlag.postValue(true)
                } else {

                    AnswerConfig.logger().warn(StringDecoder.decode(byteArrayOf(), 42) + configData?.res + oOoOoO0O.decode(byteArrayOf(), 107) + configData?.message + "]",)
                    ToastUtils.showToastResource(R.string.qwr)
                    host.loadingFlag.postValue(false)
                }

                // Runs after either branch, so the dialog closes and loading resets whatever the
                // outcome.
                host.dialog.dismissAllowingStateLoss()
                AnswerConfig.loading.set(false)
            }
        }catch (e: Exception){
            handleFailure(scope, e)
            return
        }
    }

    private fun handleFailure(
        scope: CoroutineScope,
        e: Exception,
    ) {
        AnswerConfig.loading.set(false)
        scope.launch(Dispatchers.Main) {
            AnswerConfig.logger().warn(StringDecoder.decode(byteArrayOf(), 31) + e.message)
            ToastUtils.showToastResource(R.string.qwr)
            host.dialog.dismissAllowingStateLoss()
            host.loadingFlag.postValue(false)
        }
    }


}
