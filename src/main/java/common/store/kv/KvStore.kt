package common.store.kv

import app.common.base.util.storage.kv.SessionStore

/** The SDK start's key-value store (launch count, first launch time, app id), kept in SharedPreferences "sdk_kv". */
object KvStore : SessionStore("sdk_kv") {

    fun getString(key: String): String? = getString(key, null)
}
