/*
 * Handles errors from the view model's flow. It logs a decoded error line ending in the
 * throwable's message, then recalculates the timer text from the last stored timerState.
 */
package app.signin.getupearly

import io.reactivex.rxjava3.functions.Consumer
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

internal class TimerErrorHandler(
    private val viewModel: GetUpEarlyViewModel
) : Consumer<Any> {
    override fun accept(value: Any) {
        val throwable = value as Throwable
        Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        ).error( TextDecoder.decode( byteArrayOf(), 230 ) + throwable.message )
        viewModel.updateTimer()
    }
}
