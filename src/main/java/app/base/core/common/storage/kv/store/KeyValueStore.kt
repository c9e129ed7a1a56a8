package app.base.core.common.storage.kv.store

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.storage.kv.CacheEntry
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Calendar

/**
 * The app's key-value store (the SharedPreferences of SessionStore, "session_store"), read and
 * written off the caller's thread as Rx sources. Each write also records when it happened, which [getConfigAsync] gives back.
 */
object KeyValueStore {

    private const val WRITTEN_AT = ".written_at"

    @JvmStatic
    val instance: KeyValueStore
        get() = this

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("session_store", Context.MODE_PRIVATE)
    }

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).putLong(key + WRITTEN_AT, System.currentTimeMillis()).apply()
    }

    fun getIntAsync(key: String, default: Int): Single<Int> = Single.fromCallable { getInt(key, default) }

    fun setIntAsync(key: String, value: Int): Single<Int> = Single.fromCallable {
        setInt(key, value)
        value
    }

    fun getLongAsync(key: String, default: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, default) }

    fun setLongAsync(key: String, value: Long): Single<Long> = Single.fromCallable {
        prefs.edit().putLong(key, value).putLong(key + WRITTEN_AT, System.currentTimeMillis()).apply()
        value
    }

    /** The entry kept under [key] with its write record; empty when nothing was written under it. */
    fun getConfigAsync(key: String): Maybe<CacheEntry> = Maybe.fromCallable {
        if (!prefs.contains(key)) return@fromCallable null
        val text = prefs.all[key]?.toString() ?: ""
        val writtenAt = prefs.getLong(key + WRITTEN_AT, 0L)
        CacheEntry(text).also { entry ->
            entry.timestamp = writtenAt
            if (writtenAt > 0L) {
                val day = Calendar.getInstance()
                day.timeInMillis = writtenAt
                day.set(Calendar.HOUR_OF_DAY, 0)
                day.set(Calendar.MINUTE, 0)
                day.set(Calendar.SECOND, 0)
                day.set(Calendar.MILLISECOND, 0)
                entry.dayStamp = day.timeInMillis
            }
        }
    }
}
