/*
 * Formats Date objects and epoch-millisecond values as text, using a pattern the caller gives and
 * the device's default locale.
 */
package app.crash

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.strings.StringDecoder as ObfuscatedStringDecoder

/** 日期格式化工具。 */
object DateFormatter {
    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 144)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 114)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 162)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 37)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 39)
        ObfuscatedStringDecoder.decode(byteArrayOf(), 155)
    }

    fun formatDate(date: Date, pattern: String): String {
        // Each call builds its own SimpleDateFormat, so no formatter state is shared between
        // calls; an invalid pattern throws IllegalArgumentException.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun formatMillis(value: Long, pattern: String): String {
        return formatDate(Date(value), pattern)
    }
}
