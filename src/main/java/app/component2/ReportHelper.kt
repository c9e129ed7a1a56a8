/*
 * Turns each page life event into a fixed event name sent through EventBroadcaster, one method per
 * event. Callers use the object itself, or the static accessor from Java.
 */
package app.component2

import app.bootstrap.EventBroadcaster

/** Reports a page's life events (start, resume, pause, scroll, refresh, click, close, destroy). */
object ReportHelper {

    @JvmStatic
    val instance: ReportHelper
        get() = this

    fun logStart() = EventBroadcaster.send("page_start")
    fun logResume() = EventBroadcaster.send("page_resume")
    fun logPause() = EventBroadcaster.send("page_pause")
    fun logScroll() = EventBroadcaster.send("page_scroll")
    fun logRefresh() = EventBroadcaster.send("page_refresh")
    fun logClick() = EventBroadcaster.send("page_click")
    fun logClose() = EventBroadcaster.send("page_close")
    fun logDestroy() = EventBroadcaster.send("page_destroy")
}
