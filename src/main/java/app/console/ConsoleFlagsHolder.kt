package app.console

import app.ui.base.BaseViewModel
import core.state.BindingState

class ConsoleFlagsHolder : BaseViewModel() {
    @JvmField
    val enabledLiveData = BindingState<Boolean>()

}
