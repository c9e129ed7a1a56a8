package app.cache.dao

import app.codec.builder.BuilderDecoder
import app.codec.text.TextDecoder

class Stamp(
    val timestamp: Long,
    val sequence: Int
) {
    var tag: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stamp) return false

        if (timestamp != other.timestamp) return false
        if (sequence != other.sequence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + sequence
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 110)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 45)).append(sequence)
        return BuilderDecoder.appendAndFinish(byteArrayOf(), 37, builder)
    }
}
