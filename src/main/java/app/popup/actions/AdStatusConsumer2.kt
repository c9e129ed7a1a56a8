/*
 * Reacts to ad status updates for a popup. The status enum's ordinal selects the effect: one value
 * hides the popup's root view, two others resume a suspended caller with true, and null or any
 * other value does nothing.
 */
package app.popup.actions

import android.view.View
import app.data.function.Action
import app.popup.binding.PopupBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer2<T>(private val owner: EmptyViewBinding, private val continuation: Continuation<Boolean>) : Action<AdStatus?> {
    override fun accept(adStatus: AdStatus?) {
        if (adStatus != null) {
            // Ordinal 3 sets the root view of the host's PopupBinding to GONE. Ordinals 6 and 7
            // both end the wait.
            when (adStatus.ordinal) {
                3 -> {
                    (owner.host.getBinding() as PopupBinding)
                            .rootView!!.visibility = View.GONE
                }
                6, 7 -> {
                    continuation.resume(true)
                }
            }
        }
    }
}
