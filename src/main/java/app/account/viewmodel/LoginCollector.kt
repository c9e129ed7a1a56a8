package app.account.viewmodel

import app.common.data.Resource

internal suspend fun LoginViewModel.collectLogin() {
    loginState.value = Resource(null, 1)
    repository.observeRpgData().collect { loginState.value = it }
}
