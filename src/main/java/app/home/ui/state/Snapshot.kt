/*
 * Holds a flag, count, timestamp and ratio as a data class with hand-written equality, hashing and
 * text form; toString joins decoded label text with each field's value.
 */
package app.home.ui.state

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

/**
 * 快照数据类
 */
data class Snapshot(
    val flag: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false
        // Comparing ratio with compareTo makes two NaN ratios equal and tells 0.0 apart from -0.0,
        // matching ratio.hashCode().
        return flag == other.flag && count == other.count &&
                timestamp == other.timestamp && ratio.compareTo(other.ratio) == 0
    }

    override fun hashCode(): Int {
        var result = if (flag) 1 else 0
        result = 31 * result + count
        // Long.hashCode() already returns an Int by XOR-folding the upper and lower 32 bits of
        // timestamp.
        result = 31 * result + timestamp.hashCode().toInt()
        result = 31 * result + ratio.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 124)).append(flag)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 24)).append(count)
        sb.append(StringDecoder.decode(byteArrayOf(), 57)).append(timestamp)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 41)).append(ratio)
        return BuilderDecoder.decode(byteArrayOf(), 245, sb)
    }
}
