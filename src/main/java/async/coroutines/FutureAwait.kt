package async.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Future

/** Waits for the future's result off the caller's thread. */
suspend fun <T> Future<T>.await(): T = withContext(Dispatchers.IO) { get() }
