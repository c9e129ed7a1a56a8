/*
 * Adds a shared loading dialog and two-step view startup to dialog fragments: onViewReady runs
 * initViews then initData, and view teardown forwards to onDestroyed, which subclasses may
 * override.
 */
package app.ui.base

import app.framework.core.view.page.base.CommonWithdrawBinding
import app.ui.dialog3.LoadingDialog

abstract class BaseDialogFragment : CommonWithdrawBinding() {

    @JvmField
    val progressDialogLazy =
        lazy { LoadingDialog(requireContext()) } // Lazy initialization of the loading dialog

    val progressDialog: LoadingDialog
        get() = progressDialogLazy.value

    /**
     * The message is replaced even while the dialog is up, and show is skipped in that case so it
     * is not shown twice.
     */
    fun showLoading(message: String) {
        progressDialog.setMessage(message)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    fun hideLoading() {
        // Reading progressDialog builds the dialog if it does not exist yet, which needs an
        // attached context.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    // Implementations of Fragment lifecycle methods
    override fun onViewReady() {
        initViews()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangeRunnable.run()
    }

    override fun onStopped() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empty here; subclasses override onDestroyed to release view-bound state.
        onDestroyed()
    }

    override fun onDestroyed() {
    }

    abstract fun initViews()

    abstract fun initData()
}
