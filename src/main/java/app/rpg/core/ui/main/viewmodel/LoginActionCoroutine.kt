package app.rpg.core.ui.main.viewmodel

import app.account.viewmodel.LoginViewModel
import app.common.data.Resource
import app.message.model.UserInfo
import app.message.model.UserInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The WeChat sign-in of the rpg login page: signs in as the WeChat user ([openId], [head],
 * [nickName]) (`wx_login`), keeps the user's session and reports the user on
 * [LoginViewModel.loginState], or the failure's message on [LoginViewModel.loginError].
 */
fun LoginActionCoroutine(
    viewModel: LoginViewModel,
    openId: String,
    head: String,
    nickName: String
): suspend () -> Unit = {
    viewModel.loginState.value = Resource(null, Resource.LOADING)
    val repository = viewModel.repository
    val response = withContext(Dispatchers.IO) {
        repository.getChatApi().wxLogin(UserInfo2(head, nickName, openId).toJson())
    }
    if (response.isOk() && response.hasData()) {
        val user = response.data!!
        repository.getRemoteService().saveSession(user)
        viewModel.loginState.value = Resource(user, Resource.SUCCESS)
    } else {
        viewModel.loginError.value = Resource<UserInfo>(null, Resource.ERROR, response.message)
    }
}
