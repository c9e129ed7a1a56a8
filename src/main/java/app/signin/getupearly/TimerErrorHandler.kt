package app.signin.getupearly

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.common.logging.Logger
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

internal class TimerErrorHandler(
    private val viewModel: GetUpEarlyViewModel
) : o0OO000o_2 {
    override fun accept(value: Any?) {
        val throwable = value as Throwable
        Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        ).error( TextDecoder.decode( byteArrayOf(), 230 ) + throwable.message )
        viewModel.updateTimer()
    }
}
