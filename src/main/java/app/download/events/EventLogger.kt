package app.download.events

import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder

object EventLogger {
    @JvmField
    val tag = StringDecoder.decode(byteArrayOf(),112)

    @JvmStatic
    val tracker: EventBuilder.Logger
        get() = EventBuilder.tracker(tag)

    @JvmName("trackerLogger")
    fun getTracker(): EventBuilder.Logger = tracker

    @JvmStatic
    fun track(message: String?) = tracker.track(message)

    /** Reports the event [name] with [params] (through the app's event broadcaster). */
    @JvmStatic
    fun trackWithParam(name: String, params: Map<String, String>) =
        app.bootstrap.EventBroadcaster.dispatchEvent(name, params)

    /** The tracker logger (TaEvent logs its next run through it). */
    @JvmStatic
    fun getInstance(): EventBuilder.Logger = tracker
}
