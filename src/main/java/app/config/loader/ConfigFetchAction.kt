/*
 * Fetches the withdraw list from the repository in AnswerConfig.application, then handles the
 * outcome on the main dispatcher. A 200 code goes to the outer callback; any other code, or a
 * thrown exception, is logged and shown as an error toast. Both paths dismiss the outer loading
 * dialog and clear AnswerConfig.isFetching.
 */
package app.config.loader

import app.ui.feedback.ToastUtils as ToastHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class ConfigFetchAction(
    private val outer: AnswerConfig.BalanceUpdateCallback  // 外部类实例
) {

    /**
     * Suspends only for the fetch; result handling is launched on scope and may run after this
     * returns.
     */
    suspend fun execute(scope: CoroutineScope) {
        try {
            // 获取 ConfigRepository 实例
            val configRepository = AnswerConfig.application.value

            // The caller's context decides which thread runs this call; anything it throws goes to
            // the catch below.
            val response = configRepository.fetchWithdrawList()

            // 切换到 Main 线程处理结果并关闭对话框
            scope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    outer.callback.onResult(response)
                } else {
                    AnswerConfig.logger.logError("${StringDecoder.decode(
                        byteArrayOf(), 96
                    )}${response.message}${ObfuscatedStringDecoder.decode(
                        byteArrayOf(), 9
                    )}${response.result}]")
                    ToastHelper.showErrorToast(R.string.qwr)
                }
                // 关闭对话框
                outer.loadingDialog.dismissAllowingStateLoss()
                // On this path the flag is cleared last, on the main thread, after the dialog is
                // dismissed.
                AnswerConfig.isFetching.set(false) // 重置标志位
            }
        } catch (e: Exception) {
            // On this path the flag is cleared at once, before the main-thread block runs.
            AnswerConfig.isFetching.set(false) // 异常时重置标志位
            // 切换到 Main 线程处理异常并关闭对话框
            scope.launch(Dispatchers.Main) {
                AnswerConfig.logger.logError("${ObfuscatedStringDecoder.decode(
                    byteArrayOf(), 238
                        )}${e.message}")
                ToastHelper.showErrorToast(R.string.qwr)
                // 关闭对话框
                outer.loadingDialog.dismissAllowingStateLoss()
            }
        }
    }}
