package app.signin.getupearly

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.common.event.EventMessage
import app.common.logging.Logger
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

internal object MessageConsumer : o0OO000o_2 {
    override fun accept(value: Any?) {
        val message = value as EventMessage
        Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        ).info( TextDecoder.decode( byteArrayOf(), 107 ) )
    }
}
