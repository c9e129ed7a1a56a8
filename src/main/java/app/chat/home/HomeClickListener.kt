/*
 * Loads earlier chat messages when the home list's up-fetch fires. onUpFetch may log first, then
 * reads a position from the adapter's first item and asks the fragment's ConversationViewModel to
 * load messages for the current conversation from there.
 */
package app.chat.home

import com.chad.library.adapter.base.listener.OnUpFetchListener
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.wallet.state.ChatMessageItem
import app.wallet.state.ChatTextItem
import app.chat.home.HomeCardAdapter as HomeSection
import app.cache.identity.Identifiable
import com.mc.cpyr.chat.vm.ConversationViewModel
import app.bootstrap.DebugLogger
import app.ads.AdManager as LogSettings
import com.mc.cpyr.chat.ui.HomeFragment
import net.qgandroidvmk.dchctsapple.R

class HomeClickListener(val holder: HomeSection, val fragment: HomeFragment) : OnUpFetchListener {

    override fun onUpFetch() {

        if (LogSettings.isEnabled(1)) {
            val logger = DebugLogger.dispatch(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 158) +
                    HomeSection::class.java.simpleName
            )
            logger.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 228).toString())
        }
        // The first item is the top of the list and marks where earlier messages begin; an empty
        // list makes items[0] throw.
        val firstItem = holder.items[0] as Identifiable

        // An item whose id is R.layout.kfi is a ChatTextItem and supplies flags; any other item is
        // cast to ChatMessageItem and supplies position.
        val position =
            if (firstItem.getId() == R.layout.kfi)
                (firstItem as ChatTextItem).flags else
                (firstItem as ChatMessageItem).position

        val cardAdapter: ConversationViewModel = fragment.viewModel
        val conversationId = fragment.conversationId
        // conversationId must already be set, since !! throws on null.
        cardAdapter.loadMessages(conversationId!!, position, true)
    }
}
