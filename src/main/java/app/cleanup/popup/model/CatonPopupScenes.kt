/*
 * Defines a popup scene that supplies a three-step action group, a helper message and an icon to
 * the FeatureFragment base. Only the first step does real work: it calls killBackgroundApps,
 * builds a summary from that count and a random number, and passes it to the object returned by
 * getHelper. Each step then pauses for 700 ms and reports true. All display text comes from
 * StringDecoder.decode calls.
 */
package app.cleanup.popup.model

import app.strings.StringDecoder
import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.crash.killBackgroundApps
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R

class CatonPopupScenes: FeatureFragment() {
    /**
     * The three actions go into the list in this order, and the group receives that same order.
     */
    override fun getEmptyState(): Group2 {
        val actions = arrayListOf<Action>()
        actions.add(
            Action(StringDecoder.decode(byteArrayOf(), 250)) {
                // killedCount is passed to the four-argument decode call below, together with the
                // builder.
                val killedCount = killBackgroundApps()
                getHelper().apply {
                    // The summary shows the result of the cleanup plus a random value between 15 and 25.
                    val builder = StringBuilder()
                    // The appends below continue on this same builder, so anything this call
                    // writes into it comes first in the summary.
                    StringDecoder.decode(byteArrayOf(), 228, builder, killedCount)
                    setSummary(
                        builder.append(StringDecoder.decode(byteArrayOf(), 13))
                            .append((15..25).random())
                            .append(StringDecoder.decode(byteArrayOf(), 197)).toString()
                    )
                }
                // delay is a suspending call, so the lambda must run in a coroutine. The final
                // true becomes the lambda's result.
                delay(700L)
                true
            }
        )
        actions.add(
            Action(StringDecoder.decode(byteArrayOf(), 211)) {
                // The second and third actions only pause and then report success.
                delay(700L)
                true
            }
        )
        actions.add(
            Action(StringDecoder.decode(byteArrayOf(), 181)) {
                delay(700L)
                true
            }
        )
        return Group2(
            StringDecoder.decode(byteArrayOf(), 248), "", actions
        )

    }

    override fun createHelper(): Message2 {
        return Message2(
            1, StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 198), "",
            StringDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 98), ""
        ).apply {
            rank = 2
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.vf8
    }
}
