/*
 * Consumes ad status updates and records a tracking event through EventLogger.track for AdStatus
 * ordinals 3 and 4, ignoring other ordinals. A null input returns without logging, and the event
 * name is rebuilt from bytes in place.
 */
package app.flow.ui

import app.data.function.Action as EventConsumer
import app.download.events.EventLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : EventConsumer<Any> {

    override fun accept(t: Any) {
        val status = t as AdStatus? ?: return
        // Dispatch on the AdStatus ordinal
        when (status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Indices run from 14 down to 1 so each byte is XORed with a neighbour that has
                // not yet been changed, and byte 0 is XORed with 14 only after that.
                for (i in 14 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 14).toByte()
                EventLogger.track(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 31).toByte()
                EventLogger.track(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
