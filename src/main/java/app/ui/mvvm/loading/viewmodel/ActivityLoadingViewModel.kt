package app.ui.mvvm.loading.viewmodel

import androidx.fragment.app.FragmentActivity
import app.ui.dialog3.LoadingDialog

/**
 * The loading dialog of [activity]: [showLoading] sets its message, [displayDialog] shows it,
 * [hideLoading] dismisses it.
 */
class ActivityLoadingViewModel(private val activity: FragmentActivity) : LoadingViewModel {

    private val dialog by lazy { LoadingDialog(activity) }

    override fun showLoading(message: String?) {
        dialog.setMessage(message)
    }

    override fun displayDialog() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun hideLoading() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
