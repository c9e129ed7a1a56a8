/*
 * Acts as an Int callback that picks a red-pack action. Codes 1 and 3 send an event and show an ad
 * dialog on the detail fragment, and 4 navigates to a route using the parent PromoDialog's
 * context. Any other value calls ShellCommands.sendStop.
 */
package app.chat.home

import app.ad.launch.AdDialog
import app.ad.launch.AdDialog.Args as AdDialogConfig
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.bootstrap.EventBroadcaster as EventSink
import app.message.model.RewardInfo
import app.strings.StringDecoder
import app.shell.ShellCommands
import ad.display.model.AdResult
import ad.state.AdRequest
import app.ui.events.EventConsumer as AdLoadCallback
import app.ui.events.RouteNavigator
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackAdAction(
    val parentFragment: PromoDialog,
    val redPackFragment: RedPackDetailFragment,
    rewardInfo: RewardInfo
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        when (value) {
            1, 3 -> {
                EventSink.send(StringDecoder.decode(byteArrayOf(), 22))
                val tag = StringDecoder.decode(byteArrayOf(), 186)
                val childFragmentManager = redPackFragment.childFragmentManager
                // The ad result reaches a RedPackEventConsumer built with the detail fragment,
                // true and the decoded tag. The dialog is shown in the detail fragment's child
                // fragment manager, with the same decoded string as config argument and tag.
                val callback = RedPackEventConsumer<AdResult<AdRequest>>(redPackFragment, true, tag)
                val dialogTag = StringDecoder.decode(byteArrayOf(), 2)
                AdDialog.newInstance(
                    AdDialogConfig(
                        dialogTag,
                        true,
                        false,
                        true
                    ),
                    AdLoadCallback(callback)
                ).show(childFragmentManager, dialogTag)
            }
            4 -> {
                // requireContext throws IllegalStateException if the PromoDialog is not attached
                // to a context.
                val context = parentFragment.requireContext()
                RouteNavigator.navigateTo(context, ObfuscatedStringDecoder.decode(byteArrayOf(), 134))
            }
            else -> {
                // Reached for 0, 2, 5 and every other code not matched above.
                ShellCommands.sendStop()
            }
        }
    }
}
