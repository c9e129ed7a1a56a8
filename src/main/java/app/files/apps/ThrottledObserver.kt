/*
 * Observer that hands values to onThrottled at most once per 2000 ms and logs the values it drops.
 */
package app.files.apps

import app.download.events.EventLogger
import kotlin.math.abs
import androidx.lifecycle.Observer
import app.strings.StringDecoder

abstract class ThrottledObserver<T> : Observer<T> {
    var lastChangeTime: Long = 0

    override fun onChanged(value: T) {
        val lastChangeTime = lastChangeTime

        // The first value always passes because lastChangeTime starts at 0. The timestamp is taken
        // after onThrottled returns, so the window runs from the end of handling.
        if (abs(System.currentTimeMillis() - lastChangeTime) >= 2000) {
            onThrottled(value)
            this.lastChangeTime = System.currentTimeMillis()
        } else {
            EventLogger.tracker.log(StringDecoder.decode(byteArrayOf(), 153) + value)
        }
    }

    abstract fun onThrottled(item: T)
}
