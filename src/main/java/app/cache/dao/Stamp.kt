/*
 * Identifies a record by timestamp and sequence, the values ItemDao inserts, deletes and queries.
 * The optional tag is mutable and stays outside equals and hashCode.
 */
package app.cache.dao

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder

class Stamp(
    @JvmField val timestamp: Long,
    @JvmField val sequence: Int
) {
    @JvmField var tag: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stamp) return false

        if (timestamp != other.timestamp) return false
        if (sequence != other.sequence) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the Long hash of timestamp with sequence. For example, timestamp 0 and sequence
        // 5 give 31*0+5 = 5.
        var result = timestamp.hashCode()
        result = 31 * result + sequence
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 110)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 45)).append(sequence)
        return BuilderDecoder.decode(byteArrayOf(), 37, builder)
    }
}
