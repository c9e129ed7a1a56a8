/*
 * A data record deserialized from JSON. Every field defaults to zero, so a new instance is a blank
 * state.
 */
package app.pages.sync

import app.support.builders.StringBuilders
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

/**
 * Snapshot restored from a JSON cache.
 */
class ProgressState {
    var index: Int = 0
    var pageSize: Int = 0
    var offset: Int = 0
    /**
     * Passed to DateUtils.isDifferentDay to discard a record from another day.
     */
    var position: Long = 0

    /**
     * Writes pageSize, index and offset between fixed labels and ends with a closing bracket.
     * Position is left out.
     */
    override fun toString(): String {
        return StringBuilders.appendTail(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 164)).append(pageSize)
                .append(TextDecoder.decode(byteArrayOf(), 178)).append(index)
                .append(TextDecoder.decode(byteArrayOf(), 70)),
            offset,
            ']'
        )
    }
}
