/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern, returning decoded fallback text
 * for a missing or zero time and for any exception while formatting.
 */
package app.prefs2

import java.text.SimpleDateFormat

import app.strings.StringDecoder as TextDecoder

/**
 * 日期时间格式化工具（无状态）
 *
 * 根据时间戳和格式字符串返回格式化后的日期文本。
 */
object DateFormatter {
    @JvmStatic
    fun formatDate(time: Long?, pattern: String): String {
        // Null and 0 are treated alike, so the epoch instant itself is never formatted.
        return if (time == null || time == 0L) {
            TextDecoder.decode(byteArrayOf(), 64)
        } else {
            try {
                // A new formatter per call avoids sharing SimpleDateFormat, which is not
                // thread-safe.
                val format = SimpleDateFormat(pattern)
                format.format(time)
            } catch (e: Exception) {
                TextDecoder.decode(byteArrayOf(), 48)
            }
        }
    }

    /** [formatDate] under the name the stopwatch calls. */
    @JvmStatic
    fun format(time: Long?, pattern: String): String = formatDate(time, pattern)
}
