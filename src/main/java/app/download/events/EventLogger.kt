package app.download.events

import app.base.logging.EventBuilder
import app.strings.StringDecoder

object EventLogger {
    @JvmField
    val tag = StringDecoder.decode(byteArrayOf(),112)

    @JvmStatic
    val tracker: EventBuilder.Logger
        get() = EventBuilder.tracker(tag)
}
