/*
 * Contract for a pluggable component that is initialized with a Context: it takes ExtraBagConfig
 * listeners, reports readiness and settings, exchanges intents, may show UI on an Activity, and
 * can be paused, stopped and released.
 */
package app.cache

import android.app.Activity
import android.content.Context
import android.content.Intent

interface Plugin {
    val name: String
    val version: String?
    fun init(context: Context)
    fun addListener(listener: ExtraBagConfig)
    fun removeListener(listener: ExtraBagConfig)
    fun isReady(): Boolean
    fun settings(): AdLoaderDelegate
    fun sendIntent(context: Context, intent: Intent)
    fun receiveIntent(context: Context, intent: Intent)
    fun tryShowUi(activity: Activity): Boolean
    fun pause()
    fun stop()
    fun release()
}
