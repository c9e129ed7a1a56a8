/*
 * Default logger source for LoaderConfig; each call returns whatever EventBuilder.create() gives.
 */
package app.cache

import java.util.concurrent.Callable
import com.kits.core.base.util.log.EventBuilder

object ProviderCallable : Callable<EventBuilder.Logger> {
    override fun call(): EventBuilder.Logger {
        return EventBuilder.create()
    }
}
