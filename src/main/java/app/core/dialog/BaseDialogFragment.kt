package app.core.dialog

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The dialog fragment of [app.common.base.ui.dialog.BaseDialogFragment] under the member names its
 * callers here override (drawn on [backgroundDrawable], sized by [dialogWidth]/[dialogHeight],
 * [onDialogDismissed] once dismissed) that hands back the step chosen: [showForResult] shows it and
 * returns each step given to [onStepSet], completing once it is dismissed (after the dismissing
 * click's own work, which may give the step after it dismisses).
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    private val results = PublishSubject.create<Int>()

    abstract fun backgroundDrawable(): Drawable

    open fun dialogWidth(): Int = super.getWindowWidth()

    open fun dialogHeight(): Int = super.getWindowHeight()

    open fun onDialogDismissed() {
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    fun onStepSet(step: Int) {
        results.onNext(step)
    }

    final override fun createBackgroundDrawable() = backgroundDrawable()

    final override fun getWindowWidth() = dialogWidth()

    final override fun getWindowHeight() = dialogHeight()

    final override fun onDismissComplete() {
        onDialogDismissed()
        android.os.Handler(android.os.Looper.getMainLooper()).post { results.onComplete() }
    }
}
