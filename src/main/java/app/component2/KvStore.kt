package app.component2

import app.common.base.util.storage.kv.SessionStore

/** The app's key-value store ([store], also [kv]), kept in SharedPreferences "kv_store". */
object KvStore {

    @get:JvmName("instance")
    val instance: KvStore
        get() = this

    @JvmStatic
    fun getInstance(): KvStore = this

    @JvmStatic
    fun readCountB(): KvStore = this

    /** The count kept under [COUNT_C_KEY]. */
    fun readCountC(): Int = store.decodeInt(COUNT_C_KEY, 0)

    const val COUNT_C_KEY = "count_c"

    val store = SessionStore("kv_store")

    val kv: SessionStore
        get() = store
}
