package app.chat.module.feature.viewmodel

import app.home.ui.state.AwardViewModel
import kotlin.coroutines.Continuation

/**
 * Run in the detail page's view model once a red packet is being opened: turns on the award
 * animation ([AwardViewModel.loadingData]).
 */
class AwardLoader(val viewModel: AwardViewModel, val continuation: Continuation<Unit>?) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.loadingData.update(true)
    }
}
