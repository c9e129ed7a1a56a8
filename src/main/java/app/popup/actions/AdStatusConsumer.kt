/*
 * Reacts to ad status updates for a home ad: a status with ordinal 3 hides the loading view in the
 * owner's bound layout, and ordinal 6 or 7 resumes the suspended caller with true, while null and
 * all other statuses are ignored.
 */
package app.popup.actions

import android.view.View
import app.data.function.Action
import app.popup.databinding.AdLayoutBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    val owner: HomeAdState,
    val continuation: Continuation<Any?>
) : Action<T> {
    @Throws(Throwable::class)
    override fun accept(t: T) {
        val status = t as AdStatus?
        if (status != null) {
            when (status.ordinal) {
                3 -> {
                    val loading = (owner.outer.binding() as AdLayoutBinding).loading
                    loading.visibility = View.GONE
                }
                // A continuation may be resumed only once, so a second 6 or 7 status on the same
                // continuation throws IllegalStateException.
                6, 7 -> continuation.resume(true)
            }
        }
    }
}
