package app.history.viewmodel

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.core.data.model.event.payload.EventPayload

object EventSink : o0OO000o_2<EventPayload> {
    override fun accept(t: EventPayload) { /* values are ignored */
    }
}
