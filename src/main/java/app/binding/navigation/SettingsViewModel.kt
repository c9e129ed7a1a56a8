package app.binding.navigation

import androidx.lifecycle.ViewModel
import common.state.BindingState

/** The settings page's model: the title its toolbar shows. */
class SettingsViewModel : ViewModel() {

    @JvmField
    val title = BindingState<String>()
}
