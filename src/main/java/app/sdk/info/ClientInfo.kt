/*
 * get() reads the volatile field first and re-checks it under the lock, so load runs at most once
 * per process unless it throws. load reads the stored id, or on first run makes a random UUID and
 * stores it.
 */
package app.sdk.info

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import java.util.UUID

/** This installation's client id: made once, then kept in the app's preferences. */
class ClientInfo private constructor(val clientId: String) {

    companion object {
        private const val PREFS = "client_info"
        private const val KEY_CLIENT_ID = "client_id"

        @Volatile
        private var current: ClientInfo? = null

        @JvmStatic
        fun get(): ClientInfo = current ?: synchronized(this) {
            current ?: load().also { current = it }
        }

        private fun load(): ClientInfo {
            val prefs = AppComponentHolder.baseAppComponent.context()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // apply writes in the background; the new id is returned at once, before the write is
            // done.
            val id = prefs.getString(KEY_CLIENT_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_CLIENT_ID, it).apply()
            }
            return ClientInfo(id)
        }
    }
}
