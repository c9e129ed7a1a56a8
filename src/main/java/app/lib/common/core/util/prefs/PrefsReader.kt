package app.lib.common.core.util.prefs

import android.content.Context

/** Reads the app's key-value store (SessionStore's "session_store" preferences) through a context. */
object PrefsReader {
    @JvmStatic
    fun getString(context: Context, key: String, default: String): String =
        context.getSharedPreferences("session_store", Context.MODE_PRIVATE).getString(key, default) ?: default
}
