package common.store.kv

import app.common.base.util.storage.kv.SessionStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The SDK's preferences (SharedPreferences "pref_store"), with keys made of parts and an Rx view. */
object PrefStore : SessionStore("pref_store") {

    /** Joins the parts into one key. */
    @JvmStatic
    fun key(vararg parts: String): String = parts.joinToString("_")

    @JvmStatic
    fun rx(): Rx = Rx

    /** Reads and writes off the caller's thread. */
    object Rx {
        fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { PrefStore.getLong(key, default) }

        fun putLong(key: String, value: Long): Completable = Completable.fromAction { PrefStore.putLong(key, value) }
    }
}
