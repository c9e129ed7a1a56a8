/*
 * Checks a saved timestamp for one key and renews it when it is 1000 or less. apply casts its
 * argument to Long; values above 1000 are passed in a message to Oooo000_2.oooooOO0().oO0oo0OO,
 * and apply returns oO0oo0OO.oOOoooOo(). Otherwise the current time is announced through
 * EventBroadcaster, saved in SessionStore under key, then refreshed in TimestampRepository, whose
 * result is wrapped with UnitMapper.
 */
package app.bootstrap

import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.OOO000O_2
import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.oO0oo0OO
import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0oo0OoO
import Oooo0OO.Oooo000_2
import app.platform.services.local.storage.TimestampRepository
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as TextDecoder

class KeyedLoader<T, R>(
    val key: String
) : o0oo0OoO<Any, Any> {

    override fun apply(timestamp: Any): oO0oo0OO {
        // Throws ClassCastException unless given a Long; for example, 5000 returns early and 0
        // renews.
        val savedTime = timestamp as Long
        if (savedTime > 1000) {
            Oooo000_2.oooooOO0().oO0oo0OO(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 93) + key +
                    TextDecoder.decode(byteArrayOf(), 201) + savedTime
            )
            return oO0oo0OO.oOOoooOo()
        }

        val newTime = System.currentTimeMillis() // 新的时间戳
        
        Oooo000_2.oooooOO0().o0OO000o(
            TextDecoder.decode(byteArrayOf(), 29) + key +
                TextDecoder.decode(byteArrayOf(), 103) + newTime
        )
        EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 197))

        // 更新时间戳
        SessionStore.putLong(key, newTime)

        val refreshed: OOO000O_2 = TimestampRepository.getInstance().refresh(key, newTime)
        return O000.oO0oo0OO.oO0oo0OO.o0O0Oo0.oO0oo0OO.oO0oOooO(
            O000.oO0oo0OO.oO0oo0OO.o0OO000o.o0OO000o.o0OO000o.oO0oo0OO(refreshed, UnitMapper)
        )
    }
}
