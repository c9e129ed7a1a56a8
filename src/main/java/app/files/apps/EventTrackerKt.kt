/*
 * Forwards analytics events to EventBroadcaster. The track overloads wrap their arguments in a
 * parameter map and route through trackEvent, while onEvent sends a bare name through trackScreen.
 */
package app.files.apps

import app.bootstrap.EventBroadcaster
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder

/**
 * Built only on first access of value, and then reused.
 */
val AppEventTracker = lazy { EventBuilder.create(StringDecoder.decode(byteArrayOf(), 163)) }

object EventTracker {

@JvmStatic
val instance: EventTracker
    get() = this

fun track(event: String, parameters: Map<String, String> = emptyMap()) = trackEvent(event, parameters)

/**
 * Sends a single key and value as a one-entry parameter map.
 */
fun track(event: String, key: String, value: String) = trackEvent(event, mapOf(key to value))

fun onEvent(event: String) = trackScreen(event)

fun trackEvent(event: String, parameters: Map<String, String>): Unit =
    EventBroadcaster.dispatchEvent(event, parameters)

fun trackScreen(screen: String) {
    EventBroadcaster.instance.send(screen)
}
}
