package app.platform.common.util.format.size

import java.util.Locale

/**
 * Shows a byte count in the largest unit that keeps it at 1 or more (B, KB, MB, GB, TB, 1024
 * apart): [formatValue] gives the number (one decimal above B), [formatUnit] the unit,
 * [formatSize] both together.
 */
object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun unitIndex(bytes: Long): Int {
        var index = 0
        var value = bytes.toDouble()
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    @JvmStatic
    fun formatValue(bytes: Long): String {
        val index = unitIndex(bytes)
        if (index == 0) return bytes.coerceAtLeast(0).toString()
        var value = bytes.toDouble()
        repeat(index) { value /= 1024 }
        return String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatNumber(bytes: Long): String = formatValue(bytes)

    @JvmStatic
    fun formatUnit(bytes: Long): String = UNITS[unitIndex(bytes)]

    @JvmStatic
    fun formatSize(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)
}
