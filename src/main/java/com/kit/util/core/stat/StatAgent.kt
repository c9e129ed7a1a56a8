package com.kit.util.core.stat

import app.bootstrap.EventBroadcaster

/** Counts statistics events: hands them to the app's event broadcaster. */
object StatAgent {
    fun onEvent(eventId: String) {
        EventBroadcaster.instance.send(eventId)
    }

    /** Counts [eventId] with its [params]. */
    fun onEvent(eventId: String, params: Map<String, String>) {
        EventBroadcaster.instance.dispatch(eventId, params)
    }

    /** Page statistics. */
    object Pages {
        /** Counts a showing of the page named [page]. */
        fun onPageShow(page: String) {
            EventBroadcaster.instance.send(page)
        }
    }
}
