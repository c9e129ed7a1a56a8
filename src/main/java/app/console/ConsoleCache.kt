package app.console

import java.util.concurrent.atomic.AtomicReference

/** What the console works out once: whether the last time it read is today (null until worked out). */
object ConsoleCache {
    @JvmField
    val sameDayFlag = AtomicReference<Boolean?>()
}
