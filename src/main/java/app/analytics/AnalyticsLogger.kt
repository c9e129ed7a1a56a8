/*
 * Sends analytics events to one shared logger, each event as a single text line.
 */
package app.analytics

import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder

/**
 * 打印log
 */
object AnalyticsLogger {
    @JvmField
    val logger: EventBuilder.Logger = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 54))

    /**
     * 打印信息
     */
    @JvmStatic
    fun logEvent(name: String, data: String) {
        // Name and data are joined by one space, so "open" and "1" log as "open 1".
        logger.log("$name $data")
    }
}
