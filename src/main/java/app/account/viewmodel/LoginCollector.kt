package app.account.viewmodel

import app.common.data.Resource
import app.message.model.UserInfo

internal suspend fun LoginViewModel.collectLogin() {
    loginState.value = Resource(null, 1)
    repository.observeRpgData().collect { loginState.value = it as Resource<UserInfo>? }
}
