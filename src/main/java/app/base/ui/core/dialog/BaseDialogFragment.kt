package app.base.ui.core.dialog

import android.view.Window
import app.common.base.ui.dialog.GenericDialogFragment
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * The result dialog of [GenericDialogFragment] under the member names its callers here override:
 * results through [bindingBtnInterface], handed back by [postResult]; the window is
 * [getLayoutId] wide and [getDialogHeight] high, then [setupWindow] adjusts it; [onViewReady] runs
 * once the view is made.
 */
abstract class BaseDialogFragment<T : Any> : GenericDialogFragment<T>() {

    abstract fun bindingBtnInterface(): ReactiveFragmentResultObserver<T>

    open fun getLayoutId(): Int = super.getWidth()

    open fun getDialogHeight(): Int = super.getHeight()

    open fun onViewReady() {
    }

    open fun setupWindow(window: Window) {
    }

    fun postResult(result: T) = deliverResult(result)

    final override fun createObserver(): ReactiveFragmentResultObserver<T> = bindingBtnInterface()

    final override fun getWidth(): Int = getLayoutId()

    final override fun getHeight(): Int = getDialogHeight()

    override fun initData() {
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { setupWindow(it) }
    }
}
