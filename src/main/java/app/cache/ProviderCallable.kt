package app.cache

import java.util.concurrent.Callable
import lib.support.event.EventBuilder

object ProviderCallable : Callable<EventBuilder.Logger> {
    override fun call(): EventBuilder.Logger {
        return EventBuilder.create()
    }
}
