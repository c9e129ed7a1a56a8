package app.chat.module.feature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.ui.state.AwardViewModel
import app.rpg.repository.flow.RpgRepository

/** Makes the red-packet detail page's [AwardViewModel] over the shared [RpgRepository]. */
class AwardViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AwardViewModel(RpgRepository.getInstance()) as T
    }
}
