package app.walk.run.module.sleep.ui

/**
 * Runs when the sleep page is back in front after a session is stopped (the ad shown at that
 * point has closed). It is given the page's stop callback; the callback itself stops the timer
 * right after the ad is asked for, so nothing is left to do here.
 */
class SleepAdListener(private val callback: (Int) -> Unit) : Runnable {
    override fun run() {
    }
}
