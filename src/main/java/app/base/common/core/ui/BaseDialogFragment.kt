package app.base.common.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.base.ui.dialog.GenericDialogFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * The result dialog of [GenericDialogFragment] (an Int result code) under the member names its
 * callers here override: sized by [getDialogWidth]/[getDialogHeight]; [setupDialog] runs once the
 * view is made; [setResultCode] hands a code back (0 when it is dismissed without one).
 * Content may also come from [createView]; [onPostDismiss] runs once it is dismissed.
 */
abstract class BaseDialogFragment : GenericDialogFragment<Int>() {

    open fun getDialogWidth(): Int = super.getWidth()

    open fun getDialogHeight(): Int = super.getHeight()

    open fun setupDialog() {
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun onPostDismiss() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createView(inflater, container)

    override fun onDismissed() = onPostDismiss()

    fun setResultCode(code: Int) = deliverResult(code)

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    final override fun getWidth(): Int = getDialogWidth()

    final override fun getHeight(): Int = getDialogHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }
}
