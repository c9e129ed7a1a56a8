/*
 * Adapts a coroutine continuation to a callback consumer. Each slot of share items it accepts
 * resumes the suspended caller with that slot, so the callback's value becomes the suspend call's
 * result.
 */
package news.data.impl

import app.data.function.Action as Consumer
import app.data.function.Slot
import app.share.model.ShareParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationCallback<T>(
    private val continuation: Continuation<Slot<List<ShareParams>>>,
) : Consumer<Slot<List<ShareParams>>> {

    override fun accept(value: Slot<List<ShareParams>>) {
        @Suppress("UNCHECKED_CAST")
        continuation.resume(value as Slot<List<ShareParams>>)
    }
}
