/*
 * Holds login page state: collectLogin first sets loginState to status 1 without data, then to the
 * user or an error per repository result.
 */
package app.account.viewmodel

import app.common.data.Resource
import app.message.model.UserInfo
import app.rpg.repository.flow.RpgRepository
import common.state.BindingState

class LoginViewModel(
    repository: RpgRepository
) : BaseViewModel(repository) {

    val loginState = BindingState<Resource<UserInfo>>()

    val loginError = BindingState<Resource<UserInfo>>()

    init {
        BindingState<Any>()
    }

    override fun onCleared() {}
}
