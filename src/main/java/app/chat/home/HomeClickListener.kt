package app.chat.home

import app.adapter.listener.OnItemClickCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.wallet.state.ChatMessageItem
import app.wallet.state.ChatTextItem
import app.chat.home.HomeCardAdapter
import app.bootstrap.DebugLogger
import app.log.LogSettings
import com.mc.cpyr.chat.ui.HomeFragment
import net.qgandroidvmk.dchctsapple.R

class HomeClickListener(val holder: HomeSection, val fragment: HomeFragment) : OnItemClickCallback {

    override fun onItemClick() {

        if (LogSettings.isEnabled(1)) {
            val logger = DebugLogger.dispatch(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 158) +
                    HomeSection::class.java.simpleName
            )
            logger.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 228).toString())
        }
        val firstItem = holder.listeners[0]

        val position =
            if (firstItem.id == R.layout.kfi)
                (firstItem as ChatTextItem).layoutRes else
                (firstItem as ChatMessageItem).position

        val cardAdapter: HomeCardAdapter = fragment.viewModel as HomeCardAdapter
        val conversationId = fragment.conversationId
        cardAdapter.send(conversationId!!, position, true)
    }
}
