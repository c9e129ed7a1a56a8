/*
 * Handles an event by writing one log line under a tag, both decoded by StringDecoder; the event
 * itself is never read.
 */
package app.records.cache

import io.reactivex.rxjava3.functions.Consumer
import app.common.event.EventMessage as NetworkError
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object RecordConsumer : Consumer<NetworkError> {

    override fun accept(event: NetworkError) {
        val loggerWipeRecord = Logger.tag(StringDecoder.decode(byteArrayOf(), 178))
        loggerWipeRecord.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 87))
    }

}
