package app.state.monitor.active.notify.tracker

/** Keeps whether the app was last reported active ([onActive]) or inactive ([onInactive]). */
object ActiveStateTracker {

    @Volatile
    var active: Boolean = false
        private set

    fun onActive() {
        active = true
    }

    fun onInactive() {
        active = false
    }
}
