package app.download.core

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

/**
 * An object that counts elapsed time to decide whether some action
 * is allowed at this time of running.
 */
class DownloadTimer {

    @JvmField
    var lastTick: Long = 0

    /**
     * Returns the number of time units since the last time of running.
     *
     * @return Time units of elapsed from last [mark], or -1 if never marked.
     */
    fun elapsedMillis(): Long {
        // first time executing
        return if (lastTick == 0L) -1
        else {
            val currTick = SystemClock.elapsedRealtime()
            abs(lastTick - currTick)
        }
    }

    /**
     * Set recorded time to current time.
     *
     * @return Current milliseconds at running.
     */
    fun mark(): Long {
        lastTick = SystemClock.elapsedRealtime()
        return lastTick
    }

    /**
     * Check whether the interval has passed since the last mark, and mark again if so.
     * Note that an action is allowed only once
     * in each specified interval.
     *
     * @param intervalMillis The interval in milliseconds
     * @return The elapsed milliseconds (0 on the first call), or -1 if not allowed yet.
     */
    fun tryAcquire(intervalMillis: Long): Long {
        val elapsedMillis = elapsedMillis()
        return if (elapsedMillis == -1L || elapsedMillis > intervalMillis) {
            mark()
            max(elapsedMillis, 0L)
        } else {
            -1L
        }
    }
}
