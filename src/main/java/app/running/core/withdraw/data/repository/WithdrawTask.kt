package app.running.core.withdraw.data.repository

import androidx.lifecycle.LifecycleCoroutineScope
import app.config.loader.AnswerConfig
import app.gold.popup.LoadingDialogFragment
import app.ui.feedback.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.o00oOO.o0000oO

/**
 * The coin withdraw page's watch-video withdraw, run once its loading dialog answers -1: asks the
 * coins API's video call for the WeChat account [openId], hands the answer to [result] on the main
 * thread, then closes the dialog and frees the withdraw flag.
 */
class WithdrawTask(
    private val scope: LifecycleCoroutineScope,
    private val openId: String,
    private val result: o0000oO<in Any>,
    private val dialog: LoadingDialogFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        if (status != -1) return
        scope.launch(Dispatchers.IO) {
            try {
                val response = AnswerConfig.application.value.fetchVideo(openId)
                launch(Dispatchers.Main) {
                    result.oo00O0OO(response)
                    dialog.dismissAllowingStateLoss()
                    AnswerConfig.withdrawRunning.set(false)
                }
            } catch (e: Exception) {
                AnswerConfig.withdrawRunning.set(false)
                launch(Dispatchers.Main) {
                    ToastUtils.showToastResource(R.string.qwr)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
