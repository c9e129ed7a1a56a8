package app.account.viewmodel

import app.common.data.Resource
import app.message.model.UserInfo
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import kotlin.coroutines.Continuation

/** The guest sign-in the login page starts: [collectLogin], as the block its view model's scope runs. */
fun LoginCollector(viewModel: LoginViewModel, continuation: Continuation<Unit>?): suspend () -> Unit = {
    viewModel.collectLogin()
}

internal suspend fun LoginViewModel.collectLogin() {
    loginState.value = Resource(null, 1)
    repository.observeRpgData().collect {
        if (it is Success<*>) {
            loginState.value = Resource(it.data as UserInfo, Resource.SUCCESS)
        } else if (it is Failure<*>) {
            loginState.value = Resource(null, Resource.ERROR, it.message)
        }
    }
}
