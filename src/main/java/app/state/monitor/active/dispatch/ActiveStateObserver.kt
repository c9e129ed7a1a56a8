package app.state.monitor.active.dispatch

/** Told when the app turns active (in use) or inactive. */
interface ActiveStateObserver {
    fun onActiveChanged(active: Boolean)
}
