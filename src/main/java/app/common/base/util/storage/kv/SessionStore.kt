package app.common.base.util.storage.kv

import app.base.core.common.di.holder.AppComponentHolder
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Key-value store of the app, kept in SharedPreferences (file [name]). Values that are not
 * strings or primitives are kept as JSON by [put].
 */
open class SessionStore(private val name: String) {

    companion object Default : SessionStore("session_store") {
        @JvmStatic
        val instance: SessionStore
            get() = this
    }

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.application().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun getFlag(key: String, default: Boolean): Boolean = getBoolean(key, default)
    fun setFlag(key: String, value: Boolean) = putBoolean(key, value)
    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun setInt(key: String, value: Int) = putInt(key, value)
    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /** Stores [value] as text: a string as it is, anything else as its JSON. */
    fun put(key: String, value: Any?) =
        putString(key, if (value == null || value is String) value as String? else Gson().toJson(value))

    fun get(key: String): String? = getString(key, null)

    // The encode/decode names of an MMKV store, on the same preferences.
    fun encode(key: String, value: Boolean) = putBoolean(key, value)
    fun encode(key: String, value: Int) = putInt(key, value)
    fun encode(key: String, value: Long) = putLong(key, value)
    fun encode(key: String, value: String?) = putString(key, value)
    fun decodeBool(key: String, default: Boolean): Boolean = getBoolean(key, default)
    fun decodeInt(key: String, default: Int): Int = getInt(key, default)
    fun decodeLong(key: String, default: Long): Long = getLong(key, default)
    fun decodeString(key: String, default: String?): String? = getString(key, default)
}
