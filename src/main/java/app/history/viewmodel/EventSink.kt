/*
 * Accepts each event payload from an Rx stream and discards it unused.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.common.event.EventMessage as EventPayload

object EventSink : Consumer<EventPayload> {
    override fun accept(t: EventPayload) { /* values are ignored */
    }
}
