package async.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher for background (disk, network) work. */
object AdManager {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
