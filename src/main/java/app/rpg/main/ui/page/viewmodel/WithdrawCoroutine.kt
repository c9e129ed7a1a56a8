package app.rpg.main.ui.page.viewmodel

import app.account.viewmodel.WalletViewModel
import app.message.model.PayRequest
import app.ui.feedback.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The wallet page's withdraw of the tier [type] ([amount]): asks the server (`withdraw`), shows
 * its answer and loads the wallet again ([LoadCoroutine]); or shows the failure's message.
 */
fun WithdrawCoroutine(
    viewModel: WalletViewModel,
    type: Int,
    amount: String,
    continuation: Continuation<Unit>?
): suspend () -> Unit = {
    val repository = viewModel.repository
    val userType = repository.getRemoteService().loadSession()?.userType.orEmpty()
    val response = withContext(Dispatchers.IO) {
        repository.getChatApi().withdraw(PayRequest(type.toString(), userType, amount).toJson())
    }
    if (response.isOk() && response.hasData()) {
        ToastUtils.show(viewModel.appContext(), response.data!!.withdrawMessage)
        LoadCoroutine(viewModel, null)()
    } else {
        ToastUtils.show(viewModel.appContext(), response.message.toString())
    }
}
