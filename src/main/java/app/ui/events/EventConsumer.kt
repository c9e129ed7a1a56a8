package app.ui.events

import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action

class EventConsumer constructor(val delegate: Action<AdResult<AdRequest>>) : Action<AdResult<AdRequest>> {
    override fun accept(o: AdResult<AdRequest>) {
        val event = o

        // For this status the payload is read as an AdRequest; the value is not used further
        if (event.status.ordinal == 6) {
            val sequence = (event.data as AdRequest).sequence
        }

        delegate.accept(event)
    }
}
