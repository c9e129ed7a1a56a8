/*
 * Takes a value from an Rx stream as an EventMessage and writes a decoded info line under a
 * decoded log tag. Other value types fail the cast.
 */
package app.signin.getupearly

import io.reactivex.rxjava3.functions.Consumer
import app.common.event.EventMessage
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

internal object MessageConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        val message = value as EventMessage
        Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        ).info( TextDecoder.decode( byteArrayOf(), 107 ) )
    }
}
