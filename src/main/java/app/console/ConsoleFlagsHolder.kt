package app.console

import app.viewmodel.flow.ViewModelBase as BaseViewModel
import common.state.BindingState

class ConsoleFlagsHolder : BaseViewModel() {
    @JvmField
    val enabledLiveData = BindingState<Boolean>()


    /** The ad key the console requests an ad for. */
    @JvmField
    var key: String = ""
}
