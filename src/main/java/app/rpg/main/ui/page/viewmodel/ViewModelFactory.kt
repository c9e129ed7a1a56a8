/*
 * Builds the requested view model over the one repository instance that RpgRepository.getInstance
 * returns, picking the constructor by the requested class and refusing any other class with
 * IllegalArgumentException naming it.
 */
package app.rpg.main.ui.page.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.viewmodel.LoginViewModel
import app.account.viewmodel.MineViewModel
import app.account.viewmodel.WalletViewModel
import app.rpg.repository.flow.RpgRepository
import com.mc.cpyr.chat.vm.ConversationViewModel

/** Makes the rpg pages' (login, wallet, mine) and the chat tab's view models over the shared [RpgRepository]. */
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RpgRepository.getInstance()
        @Suppress("UNCHECKED_CAST")
        return when {
            // Checks run top to bottom, and isAssignableFrom also accepts a supertype, so a
            // request for ViewModel itself gets a LoginViewModel; the unchecked cast to T holds
            // because each branch builds a subtype of the class it tests.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(repository) as T
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(repository) as T
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(repository) as T
            modelClass.isAssignableFrom(ConversationViewModel::class.java) -> ConversationViewModel(repository) as T
            else -> throw IllegalArgumentException(modelClass.name)
        }
    }
}
