package app.home.ui.state

import lib.lifecycle.BindingState

object ProgressStore {
    @JvmField
    val progress = BindingState<Float>()
}
