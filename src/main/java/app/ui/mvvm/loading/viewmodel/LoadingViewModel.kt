package app.ui.mvvm.loading.viewmodel

/** Shows and hides a page's loading dialog with its message. */
interface LoadingViewModel {
    fun showLoading(message: String?)

    fun displayDialog()

    fun hideLoading()
}
