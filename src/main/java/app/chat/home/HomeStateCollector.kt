/*
 * Collects the repository's data flow and, for each emission, either asks the view model to load
 * messages or shows an error in the fragment's state layout.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment
import com.vellafen.baselib.view.state.StateLayout
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.rpg.repository.flow.RpgRepository
import core.common.data.model.wrapper.resource.Resource

class HomeStateCollector(private val fragment: HomeFragment) {

    suspend fun collectState() {
        // collect suspends until the flow ends, so this call holds its coroutine the whole time,
        // and emissions that are neither Success nor Failure are ignored.
        RpgRepository.getInstance().observeRpgData().collect { data ->
            if (data is Resource.Success<*>) {
                fragment.viewModel.loadMessages(
                    ConversationListConsumer(
                        fragment
                    )
                )
            } else if (data is Resource.Failure<*>) {
                fragment.binding.stateLayout.showError(ObfuscatedStringDecoder.decode(byteArrayOf(), 214))
            }
        }
    }
}
