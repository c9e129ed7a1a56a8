package app.rpg.main.ui.page.viewmodel

import app.account.viewmodel.WalletViewModel
import kotlin.coroutines.Continuation

/** Loads the red-pack wallet (`RpgRepository.query`) into [WalletViewModel.walletState], as the block its view model's scope runs. */
fun LoadCoroutine(viewModel: WalletViewModel, continuation: Continuation<Unit>?): suspend () -> Unit = {
    viewModel.repository.query().collect {
        viewModel.walletState.value = it
    }
}
