package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder

/** The app's saved config answers: a string store that also keeps when each key was last written. */
object BubbleConfig {

    val store: Store by lazy {
        Store(AppComponentHolder.baseAppComponent.context().getSharedPreferences("bubble_config", Context.MODE_PRIVATE))
    }

    class Record(val value: String, val timestamp: Long)

    class Store(private val prefs: SharedPreferences) {

        /** The value stored under [key], or "" when there is none. */
        fun get(key: String): String = prefs.getString(key, null) ?: ""

        fun put(key: String, value: String) {
            prefs.edit()
                .putString(key, value)
                .putLong(key + TIME_SUFFIX, System.currentTimeMillis())
                .apply()
        }

        /** The value stored under [key] with the time it was written, or null when there is none. */
        fun getRecord(key: String): Record? {
            val value = prefs.getString(key, null) ?: return null
            return Record(value, prefs.getLong(key + TIME_SUFFIX, 0L))
        }

        private companion object {
            const val TIME_SUFFIX = "#time"
        }
    }
}
