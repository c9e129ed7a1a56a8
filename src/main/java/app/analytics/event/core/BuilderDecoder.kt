package app.analytics.event.core

import app.bootstrap.EventBroadcaster

/** Reports an event with one parameter. */
object BuilderDecoder {
    @JvmStatic
    fun reportEvent(key: String, value: String, name: String) {
        EventBroadcaster.dispatchEvent(name, mapOf(key to value))
    }
}
