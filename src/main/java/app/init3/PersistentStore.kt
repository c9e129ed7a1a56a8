/*
 * Writes and reads a single long in the default MMKV instance, each under a decoded key. getLong
 * falls back to 0 when its key holds no value.
 */
package app.init3

import com.tencent.mmkv.MMKV
import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder

class PersistentStore {

    /**
     * The !! throws NullPointerException if defaultMMKV returns null.
     */
    private val mmkv = MMKV.defaultMMKV()!!

    fun setLong(long: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 99), long)
    }

    fun getLong(): Long {
        return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 51), 0)
    }

    companion object {

        private val instanceLazy by AndroidUtils.lazyValue(PersistentStoreFactory)

    }
}
