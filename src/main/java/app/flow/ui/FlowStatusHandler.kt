/*
 * Reports ad status changes as tracking events tagged with the param of the FlowPath given at
 * construction. A null input returns without logging. Ordinal 3 sends one event, ordinal 4 sends
 * three and ordinal 6 sends one, each through EventLogger.trackWithParam, and other ordinals send
 * nothing. Event names come from byte arrays rebuilt in place, from StringTable, or from the
 * ByteStringCodec alias.
 */
package app.flow.ui

import app.data.function.Action as EventConsumer
import app.common.text.StringTable
import app.download.events.EventLogger
import app.strings.StringDecoder as ByteStringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowStatusHandler(private val path: FlowPath) : EventConsumer<Any?> {

    override fun accept(t: Any?) {
        val status = t as AdStatus? ?: return
        // Dispatch on the AdStatus ordinal
        when (status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                for (i in 11 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // The key 254 lies outside the signed byte range, so the XOR is done on Int and
                // toByte keeps only its low eight bits.
                bytes[0] = (bytes[0].toInt() xor 254).toByte()
                EventLogger.trackWithParam(String(bytes, Charsets.UTF_8), path.param)
            }
            4 -> {
                EventLogger.trackWithParam(StringTable.eventName(), path.param)
                val bytes = byteArrayOf()
                StringTable.decodeInPlace(bytes, 254)
                val charset = Charsets.UTF_8
                EventLogger.trackWithParam(String(bytes, charset), path.param)
                val codecBytes = byteArrayOf()
                // The same UTF-8 charset from above is passed to the codec, so both names in this
                // branch use one encoding.
                EventLogger.trackWithParam(ByteStringCodec.decode(codecBytes, 24, codecBytes, charset), path.param)
            }
            6 -> {
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (164 xor bytes[0].toInt()).toByte()
                EventLogger.trackWithParam(String(bytes, Charsets.UTF_8), path.param)
            }
        }
    }
}
