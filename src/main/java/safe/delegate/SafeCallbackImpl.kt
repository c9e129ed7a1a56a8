/*
 * Takes the SDK's verdict through result, logs it, stores the allow flag in SessionStore, then
 * publishes the flag and control parameters on SafeConfig.
 */
package safe.delegate

import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import app.strings.StringDecoder

class SafeCallbackImpl : SafeCallback {
    override fun result(
        allow: Boolean,
        ctr: SafeCtrParams
    ) {
        SafeConfig.me(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 205) + allow +
                StringDecoder.decode(byteArrayOf(), 116) + ctr
        )

        SessionStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 3), allow)
        // Setting startFlag after the store write keeps the live state consistent with the stored
        // value.
        SafeConfig.startFlag.value = allow

        SafeConfig.ctrParams = ctr
    }

}
