/*
 * Holds the start flag and latest control parameters that SafeCallbackImpl writes and
 * isStartEnabled reads; me sends a message as an event's tag.
 */
package safe.delegate

import com.kits.core.base.util.log.EventBuilder
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.dn.dg.data.SafeCtrParams
import common.state.BindingState
import app.strings.StringDecoder
import common.android.util.helper.AndroidUtils

object SafeConfig {

    /**
     * Seeds startFlag from a stored boolean, false when unset.
     */
    private val startLazy by AndroidUtils.createLazy {
        SessionStore.instance.getBoolean(ObfuscatedStringDecoder.decode(byteArrayOf(), 226), false)
    }

    val startFlag = BindingState(startLazy)

    var ctrParams: SafeCtrParams? = null

    init {
        // Decoded on class load; the results are not used.
        ObfuscatedStringDecoder.decode(byteArrayOf(), 144)
        StringDecoder.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 156)
    }

    /**
     * True if either the flag or ctrParams.startLR is true; a null ctrParams counts as false, so
     * before any SDK result only the stored flag decides.
     */
    fun isStartEnabled() =
        startFlag.value == true || ctrParams?.startLR == true


    fun me(msg: String) {
        EventBuilder.create(ObfuscatedStringDecoder.decode(byteArrayOf(), 180))
            .setTag(msg)
    }

}
