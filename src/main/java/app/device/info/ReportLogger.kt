/*
 * Sends event and message text to an EventBuilder.Logger that is built again on every call.
 * dispatch joins a prefix, the event, a separator, the meta map's toString and a closing bracket.
 * send puts a fixed prefix before the message.
 */
package app.device.info

import app.download.core.EventSink
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class ReportLogger : EventSink {
    override fun dispatch(event: String, meta: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 10, builder, event)
        logger.send(builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 80)).append(meta).append(']')
            .toString())
    }

    override fun send(message: String) {
        getLogger().send(StringDecoder.decode(byteArrayOf(), 13) + message)
    }

    fun getLogger(): EventBuilder.Logger {
        var sendKit = EventBuilder.build(
            StringDecoder.decode(byteArrayOf(), 15)
        )
        return sendKit
    }
}
