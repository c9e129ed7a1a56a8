/*
 * Shows an ad dialog for a HomeFragment when run. It copies the fragment, item, index and enabled
 * flag out of the HomeAdState holder into a MessageEventConsumer, which the dialog receives,
 * wrapped in an EventConsumer, as its result callback.
 */
package app.chat.home

import app.ad.launch.AdDialog
import app.ad.launch.AdDialog.Args as AdDialogConfig
import app.strings.StringDecoder
import app.ui.events.EventConsumer as AdLoadCallback
import ad.display.model.AdResult
import ad.state.AdRequest
import com.mc.cpyr.chat.ui.HomeFragment

class HomeAdRunnable(val holder: HomeAdState) : Runnable {
    override fun run() {
        val state = holder
        val fragment: HomeFragment = state.`this$0`
        val item = state.`val$item`
        val index = state.`val$index`
        val enabled = state.`val$enabled`
        val childFragmentManager = fragment.childFragmentManager
        val adCallback = MessageEventConsumer<AdResult<AdRequest>>(fragment, item, index, enabled)
        // One decoded string serves as both the dialog config's first argument and the dialog's
        // tag in the child fragment manager.
        val dialogTag = StringDecoder.decode(byteArrayOf(), 2)
        AdDialog.newInstance(
            AdDialogConfig(
                dialogTag,
                true,
                false,
                true
            ),
            AdLoadCallback(adCallback)
        ).show(childFragmentManager, dialogTag)
    }
}
