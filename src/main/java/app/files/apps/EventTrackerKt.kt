package app.files.apps

import app.bootstrap.EventBroadcaster
import app.tracking.EventBuilder
import app.strings.StringDecoder

val AppEventTracker = lazy { EventBuilder.create(StringDecoder.decode(byteArrayOf(), 163)) }

fun trackEvent(event: String, parameters: Map<String, String>): Unit =
    EventBroadcaster.dispatchEvent(event, parameters)

fun trackScreen(screen: String) {
    EventBroadcaster.instance.send(screen)
}
