/*
 * Shows loading, then for each query result hides it and stores the withdraw history or toasts the
 * error message.
 */
package app.account.viewmodel

import app.ui.feedback.ToastUtils

internal suspend fun WalletViewModel.collectWallet() {
    showLoading("")
    repository.query().collect { r ->
        hideLoading()
        if (r.isSuccess()) {
            walletItems.value = r.data!!.withdrawHistory
        } else if (r.isError()) {
            ToastUtils.show(appContext(), r.message.toString())
        }
    }
}
