package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment
import com.vellafen.baselib.view.state.StateLayout
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.rpg.repository.flow.RpgRepository

class HomeStateCollector(private val fragment: HomeFragment) {

    suspend fun collectState() {
        RpgRepository.holder.observeRpgData().collect { data ->
            if (data.isSuccess) {
                fragment.viewModel.loadMessages(
                    ConversationListConsumer(
                        fragment
                    )
                )
            } else if (data.isError) {
                fragment.binding.stateLayout.showError(ObfuscatedStringDecoder.decode(byteArrayOf(), 214))
            }
        }
    }
}
