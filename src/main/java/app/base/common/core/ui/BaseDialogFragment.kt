package app.base.common.core.ui

import android.os.Bundle
import android.view.View
import app.common.base.ui.dialog.GenericDialogFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * The result dialog of [GenericDialogFragment] (an Int result code) under the member names its
 * callers here override: sized by [getDialogWidth]/[getDialogHeight]; [setupDialog] runs once the
 * view is made; [setResultCode] hands a code back (0 when it is dismissed without one).
 */
abstract class BaseDialogFragment : GenericDialogFragment<Int>() {

    open fun getDialogWidth(): Int = super.getWidth()

    open fun getDialogHeight(): Int = super.getHeight()

    open fun setupDialog() {
    }

    fun setResultCode(code: Int) = deliverResult(code)

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    final override fun getWidth(): Int = getDialogWidth()

    final override fun getHeight(): Int = getDialogHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }
}
