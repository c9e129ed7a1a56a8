package app.account.viewmodel

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.rpg.repository.flow.RpgRepository
import app.viewmodel.flow.ViewModelBase
import common.state.BindingState

/**
 * A view model of the account pages, reading through [repository]. [loading] holds the message
 * of the load in progress (null when none), set by [showLoading] and cleared by [hideLoading].
 */
open class BaseViewModel(val repository: RpgRepository) : ViewModelBase() {

    val loading = BindingState<String?>(null)

    fun showLoading(message: String) {
        loading.update(message)
    }

    fun hideLoading() {
        loading.update(null)
    }

    fun appContext(): Context = AppComponentHolder.baseAppComponent.application()
}
