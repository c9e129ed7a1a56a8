package com.sdk.core.common.config.store

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder

/**
 * Stored counters with the time they were last written (SharedPreferences "count_records"); the
 * keep-alive work counts the days the app was alive in one.
 */
object BubbleConfig {

    class CountRecord(val count: Int, val time: Long)

    private val prefs
        get() = AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences("count_records", Context.MODE_PRIVATE)

    /** The record under [key]; null when none was saved. */
    @JvmStatic
    fun load(key: String): CountRecord? {
        val p = prefs
        if (!p.contains("$key.count")) return null
        return CountRecord(p.getInt("$key.count", 0), p.getLong("$key.time", 0L))
    }

    /** Saves [count] under [key] with the current time. */
    @JvmStatic
    fun save(key: String, count: Int) {
        prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}
