package news.data.impl

import app.data.function.Consumer
import app.data.function.Slot
import app.share.model.ShareParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationCallback<T>(
    private val continuation: Continuation<Slot<List<ShareParams>>>,
) : Consumer {

    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        continuation.resume(value as Slot<List<ShareParams>>)
    }
}
