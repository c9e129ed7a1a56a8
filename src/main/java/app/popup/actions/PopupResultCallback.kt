/*
 * Bridges a two-argument fragment callback back into a suspended coroutine.
 */
package app.popup.actions

import androidx.fragment.app.Fragment
import app.data.function.TwoArgAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PopupResultCallback<T, F : Fragment> internal constructor(private val continuation: Continuation<Boolean>)  :
        TwoArgAction<F, Boolean> {
    override fun invoke(first: F, second: Boolean) {
        // Resumes with the Boolean argument; the fragment argument is ignored.
        continuation.resume(second)
    }
}
