/*
 * Handles AdStatusEvent values for a FlowFragment host. It logs a line made of two decoded
 * prefixes, a colon and the event, then forwards the event's status to the host's
 * closeStatusHandler. After that it finishes the host when the status ordinal is 4, 6 or 7.
 */
package app.flow.ui

import app.data.function.Action as EventConsumer
import app.ad.core.event.AdStatusEvent
import app.download.events.EventLogger as Logger
import app.strings.StringDecoder

class StatusEventHandler(private val host: FlowFragment) : EventConsumer<Any?> {

    override fun accept(t: Any?) {
        // This cast is non-null, so a null input throws rather than returning early.
        val eventStatus = t as AdStatusEvent
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 236))
        val bytes = byteArrayOf()
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (11 xor bytes[0].toInt()).toByte()
        Logger.getTracker().log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(eventStatus).toString())
        // Forwarding comes before any finishHost call, so the close handler sees every status.
        host.closeStatusHandler.accept(eventStatus.status)
        val status = eventStatus.status
        // Finish the host for these AdStatus ordinals
        when (status.ordinal) {
            4 -> FlowFragment.finishHost(host)
            6, 7 -> FlowFragment.finishHost(host)
        }
    }
}
