package app.tracking.core.registry.impl

import app.bootstrap.EventBroadcaster
import app.download.core.EventSink
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The event trackers: registered ones hear the app's events (through [EventBroadcaster]) once
 * [start] ran, tagged with the [environment] they run in.
 */
class TrackerRegistry private constructor() {

    @Volatile
    var environment: String? = null

    @Volatile
    var started: Boolean = false
        private set

    private val trackers = CopyOnWriteArrayList<EventSink>()

    fun register(tracker: EventSink) {
        trackers.addIfAbsent(tracker)
        if (started) EventBroadcaster.addListener(tracker)
    }

    @Synchronized
    fun start() {
        if (started) return
        started = true
        trackers.forEach { EventBroadcaster.addListener(it) }
    }

    companion object {
        private val instance = lazy { TrackerRegistry() }

        @JvmStatic
        fun getInstance(): TrackerRegistry = instance.value
    }
}
