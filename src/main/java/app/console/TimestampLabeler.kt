/*
 * Maps a timestamp in milliseconds to a label made of the infix, the interval, and a hint that
 * changes when the timestamp lies within minIntervalSec seconds of now.
 */
package app.console

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as StringCipher
import kotlin.math.abs
import app.strings.StringDecoder

class TimestampLabeler(val minIntervalSec: Long, val infix: String) :
    io.reactivex.rxjava3.functions.Function<Long, String> {

    override fun apply(timestamp: Long): String {
        var hint = StringDecoder.decode(byteArrayOf(), 103)
        // A zero or negative interval skips the time check and keeps the default hint.
        if (minIntervalSec > 0L) {
            // abs treats past and future timestamps alike, and integer division truncates, e.g.
            // 5,500 ms apart gives 5 seconds.
            val elapsedSec = abs(System.currentTimeMillis() - timestamp!!) / 1000L
            if (elapsedSec < minIntervalSec) {
                hint = StringCipher.decode(byteArrayOf(), 49)
            }
        }
        // An interval of exactly -1 shows decoded text in place of the number.
        val head = if (minIntervalSec != -1L) minIntervalSec.toString() else StringDecoder.decode(byteArrayOf(), 41)
        val builder = StringBuilder()
        builder.append(infix)
        BuilderDecoder.decode(byteArrayOf(28, 60), 38, builder, head)
        return builder
            .append(StringDecoder.decode(byteArrayOf(), 3))
            .append(hint)
            .toString()
    }
}
