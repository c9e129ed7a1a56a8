package app.util.report.event

import app.common.report.event.EventReporter
import app.strings.StringDecoder

/** Event reports as the popups' claim task makes them: a hidden text built onto a prefix, and an event with one key and value. */
object ReportUtils {

    /** The builder form of a hidden string: [builder] with the placeholder of [data] and [key] (see [StringDecoder]). */
    @JvmStatic
    fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = StringDecoder.decode(data, key, builder)

    @JvmStatic
    fun reportEvent(event: String, key: String, value: String) = EventReporter.report(event, key, value)
}
