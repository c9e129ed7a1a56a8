/*
 * Resumes a suspended coroutine with the Boolean second argument of the callback, ignoring the
 * fragment and reporting no event.
 */
package app.popup.actions

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiConsumer
import kotlin.coroutines.Continuation

class PopupResultHandler<T : Fragment, O : Boolean>(
    private val continuation: Continuation<Boolean>
) : BiConsumer<T, O> {
    override fun accept(param1: T, param2: O) {
        continuation.resumeWith(Result.success(param2))
    }
}
