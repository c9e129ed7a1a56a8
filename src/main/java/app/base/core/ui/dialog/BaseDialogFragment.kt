package app.base.core.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.common.ui.OptionFlags
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The dialog fragment of [app.common.base.ui.dialog.BaseDialogFragment] that hands back a result:
 * [showForResult] shows it and returns the results that [deliverResult] / [dismissWithResult] give
 * (completing once it is dismissed). Content from [onCreateView], window sized by
 * [getDialogWidth]/[getDialogHeight] on a transparent background; [onDismiss] runs once it is dismissed.
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    private val results = PublishSubject.create<Int>()

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = OptionFlags.dialogWidth()

    open fun getDialogHeight(): Int = OptionFlags.dialogHeight()

    open fun onDismiss() {
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    fun deliverResult(result: Int) {
        results.onNext(result)
    }

    fun dismissWithResult(result: Int) {
        deliverResult(result)
        dismissAllowingStateLoss()
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = onCreateView(inflater, container)

    override fun createBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    final override fun getWindowWidth() = getDialogWidth()

    final override fun getWindowHeight() = getDialogHeight()

    final override fun onDismissComplete() {
        onDismiss()
        results.onComplete()
    }
}
