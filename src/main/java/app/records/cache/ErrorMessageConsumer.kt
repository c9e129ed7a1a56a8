/*
 * Logs an error under a decoded tag, appending the throwable's message to a decoded prefix.
 */
package app.records.cache

import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import com.kits.core.base.util.log.EventBuilder as Logger

object ErrorMessageConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // A null message is appended as the text null.
        Logger.withTag(StringDecoder.decode(byteArrayOf(), 178))
            .log(StringDecoder.decode(byteArrayOf(), 3) + error.message)
    }
}
