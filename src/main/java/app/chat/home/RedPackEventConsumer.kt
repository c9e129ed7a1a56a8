/*
 * Reacts to ad results on the red-pack detail screen according to the position of their status.
 * One position calls sendStart on the shell commands. Another loads an award, pauses the shell and
 * may close the screen, and a third shows a toast.
 */
package app.chat.home

import app.strings.StringDecoder
import ad.display.model.AdResult
import app.common.ui.ext.AdManager
import app.data.function.Action
import app.shell.ShellCommands
import app.bootstrap.DebugLogger
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene

class RedPackEventConsumer<T>(val fragment: RedPackDetailFragment, val skipDismiss: Boolean, val result: String) : Action<T> {
    override fun accept(t: T) {
        // Dispatches on the ordinal of the ad status
        when ((t as AdResult<*>).status.ordinal) {
            3 -> {
                ShellCommands.instance.sendStart()
            }

            6 -> {
                fragment.viewModel.loadAward(
                    StringDecoder.decode(byteArrayOf(), 155),
                    AwardScene.common.name
                )
                ShellCommands.instance.sendPause()
                // The award request and the pause are issued before the optional dismissal, which
                // passes result back through dismissWithResult.
                if (!skipDismiss) {
                    DebugLogger.log(StringDecoder.decode(byteArrayOf(), 248))
                    RedPackDetailFragment.dismissWithResult(fragment, result)
                }
            }

            7 -> {
                AdManager.showToast(fragment, StringDecoder.decode(byteArrayOf(), 25))
            }

            else -> Unit
        }
    }
}
