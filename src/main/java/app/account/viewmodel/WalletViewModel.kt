package app.account.viewmodel

import app.common.data.Resource
import app.message.model.BillEntry
import app.message.model.RedTicketInfo
import app.base.common.scope.launchScope
import app.rpg.repository.flow.RpgRepository
import app.rpg.main.ui.page.viewmodel.LoadCoroutine
import common.state.BindingState

class WalletViewModel(
    repository: RpgRepository
) : BaseViewModel(repository) {

    val walletState = BindingState<Resource<RedTicketInfo>>()

    val walletItems = BindingState<List<BillEntry>>()

    /** The signed-in user (the wallet page reads its WeChat openid). */
    val userRepo = UserRepository()

    init {
        // the wallet page shows [walletState] as soon as it is loaded
        launchScope(LoadCoroutine(this, null))
    }

    /** Loads the wallet into [walletItems] (its withdraw history); the server serves the history whole, whatever [position]. */
    fun read(position: Int) {
        launchScope { collectWallet() }
    }
}
