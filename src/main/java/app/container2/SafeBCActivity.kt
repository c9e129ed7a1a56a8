/*
 * Reports a screen view when the activity is created and reports it again from a lifecycle
 * coroutine that runs once the activity reaches the created state. onCreate then stores the start
 * time, and onDestroy turns the time since then into a duration bucket that it sends as one
 * tracked event.
 */
package app.container2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.files.apps.EventTracker
import app.base.ui.HomeAdCallback as Base
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.math.abs

class SafeBCActivity : Base() {

    private var startTimeMillis : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackScreen(ObfuscatedStringDecoder.decode(byteArrayOf(), 255))
        this@SafeBCActivity.lifecycleScope.launchWhenCreated {
            EventTracker.trackScreen(ObfuscatedStringDecoder.decode(byteArrayOf(), 194))
        }
        // The time is stored after both screen calls, and onDestroy measures the stay from this
        // value.
        startTimeMillis = System.currentTimeMillis()

    }

    override fun onDestroy() {
        val duration = System.currentTimeMillis() - startTimeMillis
        // abs keeps the value non-negative if the clock moved backwards, and the integer division
        // drops part seconds, so 9999 ms becomes 9.
        val durationSeconds = abs(duration) / 1000

        // 按停留时长分档
        val params = when {
            // Each bucket is its upper bound: 45 s fails the first two checks and reports 60,
            // while 180 s or more reports 300.
            durationSeconds < 10 -> 10
            durationSeconds < 30 -> 30
            durationSeconds < 60 -> 60
            durationSeconds < 180 -> 180
            else -> 300
        }

        // The bucket is sent as a string before super.onDestroy runs.
        EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), 35), mapOf(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 49) to params.toString()
        ))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
