/*
 * Registered as a route provider, it receives strings and, for each of two recognized prefixes,
 * sends a matching event and sets a stored flag; any other input is ignored.
 */
package safe.delegate

import android.content.Context
import com.kits.core.base.util.log.EventBuilder
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import app.strings.StringDecoder

@Route(path = "/web/scroll/callback")
class ScrollCallbackProvider : DoIProvider2 {
    override fun init(context: Context?) {

    }

    override fun accept(t: Any?) {
        // Null or non-string input, and empty strings below, return without effect.
        val s = t as? String ?: return
        if (s.isEmpty()) return

        if (s.startsWith(ObfuscatedStringDecoder.decode(byteArrayOf(), 64))) {
            EventBuilder.sendEvent(StringDecoder.decode(byteArrayOf(), 31))
            SessionStore.instance.putBoolean(ObfuscatedStringDecoder.decode(byteArrayOf(), 79), true)
            // Returning here means a string matching both prefixes triggers only the first branch.
            return
        }

        if (s.startsWith(ObfuscatedStringDecoder.decode(byteArrayOf(), 182))) {
            EventBuilder.sendEvent(StringDecoder.decode(byteArrayOf(), 218))
            SessionStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 159), true)
        }

    }

}
