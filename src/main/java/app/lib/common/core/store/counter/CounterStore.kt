package app.lib.common.core.store.counter

import app.common.base.util.storage.kv.SessionStore

/** The counters of the app's key-value store (SessionStore), each read through a [Pref]. */
object CounterStore {

    @JvmStatic
    fun prefs(): CounterStore = this

    /** The key of [name]'s counter under [prefix]. */
    @JvmStatic
    fun keyOf(prefix: String, name: String): String = prefix + name

    fun intPref(key: String, default: Int = 0): Pref<Int> = Pref { SessionStore.instance.getInt(key, default) }

    fun longPref(key: String, default: Long): Pref<Long> = Pref { SessionStore.instance.getLong(key, default) }

    /** A stored value, read each time [get] is called. */
    class Pref<T>(private val read: () -> T) {
        fun get(): T = read()

        fun <R> map(transform: (T) -> R): Pref<R> = Pref { transform(get()) }
    }
}
