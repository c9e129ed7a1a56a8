/*
 * Keeps app-wide state in a singleton: a cache, a disposable container, some flags, and a long
 * value saved through KvStore.readCountB().store. save() writes pendingValue and copies it into
 * savedValue. loadSavedValue() reads the stored value into savedValue, with 0 as the default.
 */
package app.prefs2

import app.strings.StringDecoder
import app.component2.KvStore
import o0OOOO0O.o00oOO.o0000oO
import app.animation.BagConfigBase
import app.strings.StringDecoder as oOoOoO0O

object PrefsStore {

    val instance: PrefsStore
        get() = this

    val cache = o0000oO<String>()
    val lock = io.reactivex.rxjava3.disposables.CompositeDisposable()
    var loaded = false
    var storage: BagConfigBase? = null
    var savedValue = 0L
    var pendingValue = 0L
    var rewardVideoModuleAchieved = false

    // Writes the pending value to the key-value store and remembers it as saved.
    fun save() {
        // Disposes any subscriptions held in lock before writing; the container itself can still
        // be reused afterwards.
        lock.clear()
        KvStore.readCountB().store.encode(StringDecoder.decode(byteArrayOf(), 74), pendingValue)
        savedValue = pendingValue
    }

    fun loadSavedValue(): Long {
        savedValue = KvStore.readCountB().store.decodeLong(oOoOoO0O.decode(byteArrayOf(), 85), 0L)
        return savedValue
    }
}
