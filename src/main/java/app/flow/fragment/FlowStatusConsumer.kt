/*
 * Reacts to ad status updates for one FlowPath. Every status, null included, is tagged in the
 * tracker. Ordinals 3, 4 and 6 each dispatch their own event with the path's param, and any other
 * status dispatches nothing.
 */
package app.flow.fragment

import app.bootstrap.EventBroadcaster
import app.data.function.Action
import app.download.events.EventLogger
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowStatusConsumer<T>(val path: FlowPath) : Action<AdStatus> {
    override fun accept(st: AdStatus?) {
        val status = st as AdStatus?
        EventLogger.getTracker().tag(StringDecoder.decode(byteArrayOf(), 193) + status)
        // A null status is still tagged above, because string concatenation renders it as null,
        // but no event is dispatched.
        if (status != null) {
            // Matching on ordinal ties each event to AdStatus's declaration order. Reordering its
            // constants changes which event fires.
            when (status.ordinal) {
                3 -> {
                    EventBroadcaster.dispatchEvent(decodeChained(byteArrayOf(), 17, 124), path.param)
                }
                4 -> {
                    EventBroadcaster.dispatchEvent(decodeChained(byteArrayOf(), 18, 217), path.param)
                }
                6 -> {
                    EventBroadcaster.dispatchEvent(decodeChained(byteArrayOf(), 24, 149), path.param)
                }
                else -> {}
            }
        }
    }

    // Undoes the chained xor from the last index down to 1, then applies the key to the first byte.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
        var i = lastIndex
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // The key is applied last, to byte 0 only, after every chained byte above it has been
        // restored.
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
