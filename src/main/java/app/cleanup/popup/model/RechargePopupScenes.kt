/*
 * Subclasses FeatureFragment to supply an icon, an empty-state group and a helper message. The
 * empty state is a Group2 holding three Actions. Each Action's block suspends for 700 ms and then
 * returns true. The second block also writes summary and footer text into the object getHelper()
 * returns before it waits. Every text comes from StringDecoder.decode, reached under two import
 * names.
 */
package app.cleanup.popup.model

import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as StringCodec

class RechargePopupScenes : FeatureFragment() {
    override fun getIconRes() = R.drawable.vr
    override fun getEmptyState() = Group2(
        StringDecoder.decode(byteArrayOf(), 85),
        "",
        mutableListOf(
            Action(StringDecoder.decode(byteArrayOf(), 61),
                {
                    // delay suspends the coroutine without blocking the thread.
                    delay(700)
                    true
                }),
            Action(StringCodec.decode(byteArrayOf(), 118),
                {
                    // with makes getHelper()'s result the receiver, so both setters update that
                    // one object.
                    with(getHelper()) {
                        setSummary(StringDecoder.decode(byteArrayOf(), 10))
                        setFooter(StringDecoder.decode(byteArrayOf(), 12))
                    }
                    delay(700)
                    true
                }),
            Action(StringCodec.decode(byteArrayOf(), 240),
                {
                    delay(700)
                    true
                }),
        ))

    /**
     * The fully qualified name and the import both refer to the same Message2. Rank 13 and an
     * empty label are set on the new instance before it is returned.
     */
    override fun createHelper(): app.cache.dao.Message2 {
        return app.cache.dao.Message2(
            3,
            StringCodec.decode(byteArrayOf(), 87),
            StringCodec.decode(byteArrayOf(), 29),
            "",
            StringCodec.decode(byteArrayOf(), 50),
            StringCodec.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 73),
            StringCodec.decode(byteArrayOf(), 95),
            "",
        ).also {
            it.rank = 13
            it.setLabel("")
        }
    }
}
