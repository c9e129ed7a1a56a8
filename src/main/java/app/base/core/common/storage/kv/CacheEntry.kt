package app.base.core.common.storage.kv

/**
 * A value of the key-value store with its write record: [value] as text, [timestamp] when it was
 * last written (ms, 0: never), [dayStamp] the start of that day (ms, 0: never), and [dailyCount]
 * the value as a count.
 */
class CacheEntry(val value: String) {
    var timestamp: Long = 0L
    var dayStamp: Long = 0L
    val dailyCount: Int
        get() = value.toIntOrNull() ?: 0
}
