/*
 * Keeps long values in a SessionStore named "prefs_store", reached only through one lazily created
 * shared instance because the constructor is private. Each method builds its key with
 * StringDecoder.decode before writing or reading.
 */
package app.prefs

import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class PrefsStore private constructor() {

    val kv = SessionStore("prefs_store")

    fun storeLongFirst(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 148), value)
    }

    fun loadLong(): Long {
        // Returns 0L when nothing is stored under the decoded key.
        val l = kv.decodeLong(ObfuscatedStringDecoder.decode(byteArrayOf(), 251), 0L)
        return l
    }

    fun storeLongSecond(value: Long) {
        kv.encode(ObfuscatedStringDecoder.decode(byteArrayOf(), 203), value)
    }

    fun storeLongThird(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 249), value)
    }

    companion object {
        // Shared instance, created on first use
        private val instance by lazy { PrefsStore() }

        /**
         * get() and getInstance() return the same object; Java callers see getInstance() as
         * sharedInstance.
         */
        fun get() = instance

        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
