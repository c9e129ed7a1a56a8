package app.splash

import app.ui.mvvm.base.BaseViewModel
import kotlinx.coroutines.Job
import common.state.BindingState

class SplashViewModel : BaseViewModel() {

    val progress = BindingState<Float>()

    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
