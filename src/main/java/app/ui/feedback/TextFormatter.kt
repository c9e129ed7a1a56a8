
/*
 * Turns a count of seconds into zero-padded minutes:seconds text and formats floats to a given
 * precision.
 */
package app.ui.feedback

import app.strings.StringDecoder as oOoOoO0O
object TextFormatter {

// 格式化时间为 mm:ss 格式
fun formatDuration(value: Long): String {
    // Integer division: 125 gives minute 2 and second 125 - 120 = 5, so "02:05"; minutes are not
    // capped, so 6000 gives "100:00".
    val nowMinute = value / 60
    val nowTextMinute = if (nowMinute >= 10) {
        nowMinute.toString()
    } else {
        "0$nowMinute"
    }

    val nowSecond = value - nowMinute * 60
    val nowTextSecond = if (nowSecond >= 10) {
        nowSecond.toString()
    } else {
        "0$nowSecond"
    }

    return "$nowTextMinute:$nowTextSecond"
}

// 格式化浮点数
@JvmStatic fun formatFloat(value: Float, precision: Int): String {
    // The precision is appended to a decoded prefix to build the format string.
    return String.format(oOoOoO0O.decode(byteArrayOf(-34, -16), 251) + precision + "", value)
}
}
