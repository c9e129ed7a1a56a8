/*
 * Holds the paused state of PagedPlaceholderLoader.loadHistory; on resume it stores the result,
 * flags label and re-enters loadHistory with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.news.single

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadHistoryContinuation(
    @JvmField val owner: PagedPlaceholderLoader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var savedState: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only bit 31 and leaves the lower label bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadHistory(null, this)
    }
}
