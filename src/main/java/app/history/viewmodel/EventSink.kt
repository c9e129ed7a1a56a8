package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
import app.common.event.EventMessage as EventPayload

object EventSink : o0OO000o_2<EventPayload> {
    override fun accept(t: EventPayload) { /* values are ignored */
    }
}
