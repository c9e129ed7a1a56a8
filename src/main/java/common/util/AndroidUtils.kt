package common.util

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.Sink
import okio.Source
import okio.sink
import okio.source

/** Coroutine launch and file streams (okio) in the call form the logger's dump uses. */
object AndroidUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun source(file: File): Source = file.source()

    @JvmStatic
    fun sink(file: File): Sink = file.sink()
}
