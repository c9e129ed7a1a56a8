/*
 * Bridges a two-argument RxJava callback to a suspended coroutine. accept first reports a tracking
 * event for the owner fragment's current scene, then resumes continuation with the Boolean second
 * argument. The fragment argument is ignored.
 */
package app.popup.actions

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiConsumer
import app.files.apps.EventTracker
import kotlin.coroutines.Continuation
import app.strings.StringDecoder

class PopupConfirmHandler<T : Fragment, O : Boolean>(
    private val owner: PopupSceneTask,
    private val continuation: Continuation<Boolean>
) : BiConsumer<T, O> {
    override fun accept(param1: T, param2: O) {
        EventTracker.trackEvent(
            owner.fragment.viewModel.currentScene().id,
            mapOf(StringDecoder.decode(byteArrayOf(), 253) to StringDecoder.decode(byteArrayOf(), 167))
        )
        // A Continuation may be resumed only once, so this callback must fire at most once per
        // suspension.
        continuation.resumeWith(Result.success(param2))
    }
}
