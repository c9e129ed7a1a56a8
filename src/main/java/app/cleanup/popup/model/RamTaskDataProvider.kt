/*
 * Supplies a popup feature whose helper is a Message2 with rank 5 and whose empty state offers
 * three actions. Each action is a suspend block that returns true after a 700 ms delay. Only the
 * first action does real work: it kills background apps and writes a summary built from the kill
 * result. The action blocks reach the helper through getHelper(), so it must exist by the time
 * they run.
 */
package app.cleanup.popup.model

import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.crash.killBackgroundApps
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as KeyedStringDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class RamTaskDataProvider : FeatureFragment() {

    /**
     * The also block sets rank on the new Message2 before it is returned, so every helper this
     * method creates carries rank 5.
     */
    override fun createHelper(): Message2 = Message2(
        1,
        KeyedStringDecoder.decode(byteArrayOf(), 89),
        StringDecoder.decode(byteArrayOf(), 94),
        "",
        KeyedStringDecoder.decode(byteArrayOf(), 84),
        StringDecoder.decode(byteArrayOf(), 11),
        StringDecoder.decode(byteArrayOf(), 153),
        KeyedStringDecoder.decode(byteArrayOf(), 128),
        "",
        false
    ).also { it.rank = 5 }

    override fun getIconRes(): Int = R.drawable.g69
    override fun getEmptyState() = Group2(
        KeyedStringDecoder.decode(byteArrayOf(), 1),
        "",
        ArrayList<Action>().apply {
            add(
                Action(
                    StringDecoder.decode(byteArrayOf(), 132),
                    suspend {
                        val killed = killBackgroundApps()

                        val builder = StringBuilder()
                        // The kill result is passed to decode together with the builder, and a
                        // second decoded suffix is appended before the text becomes the summary.
                        BuilderDecoder.decode(byteArrayOf(), 121, builder, killed)
                        getHelper().setSummary(
                            builder.append(StringDecoder.decode(byteArrayOf(), 209)).toString()
                        )
                        // This pause runs after the summary is set, so the new text shows before
                        // the action finishes.
                        delay(700)
                        true
                    }
                )
            )
            add(
                Action(
                    StringDecoder.decode(byteArrayOf(), 26),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
            add(
                Action(
                    KeyedStringDecoder.decode(byteArrayOf(), 121),
                    suspend {
                        // Like the second action, this one only waits and reports success.
                        delay(700)
                        true
                    }
                )
            )
        }
    )

}
