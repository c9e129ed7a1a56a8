package coroutine.scope

import com.kits.core.base.util.log.EventBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's own scope for work that outlives any screen (the TA work's scene rounds run on it):
 * a job that fails is logged with the app's logger and ends there; the scope and its other jobs go on.
 */
object AppScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default +
        CoroutineExceptionHandler { _, error -> EventBuilder.logError(error, "AppScope: a job failed") }
}
