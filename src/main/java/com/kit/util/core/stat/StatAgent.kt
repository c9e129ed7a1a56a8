package com.kit.util.core.stat

import app.bootstrap.EventBroadcaster

/** Counts a statistics event: hands [eventId] to the app's event broadcaster. */
object StatAgent {
    fun onEvent(eventId: String) {
        EventBroadcaster.instance.send(eventId)
    }
}
