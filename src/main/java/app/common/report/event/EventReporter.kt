package app.common.report.event

import app.bootstrap.EventBroadcaster

/** Reports an event, alone or with one key and value, to the app's event sinks. */
object EventReporter {

    @JvmStatic
    fun report(event: String) = EventBroadcaster.send(event)

    @JvmStatic
    fun report(event: String, key: String, value: String) = EventBroadcaster.dispatchEvent(event, mapOf(key to value))
}
