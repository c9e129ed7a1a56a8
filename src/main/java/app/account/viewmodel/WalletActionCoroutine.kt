package app.account.viewmodel

import app.message.model.UserInfo2
import app.ui.feedback.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallet page's WeChat binding: binds the WeChat user ([openId], [head], [nickName]) to the
 * signed-in user (`bind_wx`) and keeps them in the user's session, or shows the failure's message.
 */
fun WalletActionCoroutine(
    viewModel: WalletViewModel,
    head: String,
    nickName: String,
    openId: String
): suspend () -> Unit = {
    val repository = viewModel.repository
    val response = withContext(Dispatchers.IO) {
        repository.getChatApi().bindWx(UserInfo2(head, nickName, openId).toJson())
    }
    if (response.isOk()) {
        val session = repository.getRemoteService()
        session.loadSession()?.let { user ->
            user.openid = openId
            user.head = head
            user.nickName = nickName
            session.saveSession(user)
        }
    } else {
        ToastUtils.show(viewModel.appContext(), response.message.toString())
    }
}
