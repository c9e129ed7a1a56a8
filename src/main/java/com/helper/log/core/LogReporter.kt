package com.helper.log.core

import app.bootstrap.EventBroadcaster

/** Reports an event with one parameter ([key] = [value]) through the app's event broadcaster. */
object LogReporter {
    fun report(event: String, value: String, key: String) {
        EventBroadcaster.dispatchEvent(event, mapOf(key to value))
    }
}
