package app.splash

import app.ui.mvvm.base.BaseViewModel
import kotlinx.coroutines.Job as TaskHandle
import common.state.BindingState

class SplashViewModel : BaseViewModel() {

    val progress = BindingState<Float>()

    var job: TaskHandle? = null

    override fun onCleared() {
        job?.cancel()
    }
}
