package async.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The process-wide coroutine scope for background work not tied to a page. */
object DispatcherType {
    @JvmStatic
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
