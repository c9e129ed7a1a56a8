package app.state.monitor.active.notify

/** Told when the app turns active (in use) or inactive. */
interface ActiveStateListener {
    fun onActiveChanged(active: Boolean)
}
