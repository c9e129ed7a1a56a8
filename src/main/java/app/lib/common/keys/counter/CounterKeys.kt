package app.lib.common.keys.counter

/** Keys of the counters the console shows (CounterStore); each key is the member's name. */
object CounterKeys {
    @JvmStatic
    fun dailyCountKey(): String = "dailyCount"

    @JvmStatic
    fun intervalCountKey(): String = "intervalCount"
}
