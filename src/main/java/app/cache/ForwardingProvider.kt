/*
 * Forwards each Plugin call it overrides to the plugin that the route lookup returns. Because
 * delegate is a getter with no cache, the lookup runs again on every call. With no plugin
 * registered, name and version return empty strings, isReady and tryShowUi return false, settings
 * returns the empty delegate, and lifecycle and listener calls do nothing. Only the two intent
 * methods do work of their own in that case.
 */
package app.cache

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.download.core.RouteNavigator
import app.cache.ExtraBagConfig as StartupConfig
import app.strings.StringDecoder

object ForwardingProvider : Plugin {
    override val name: String
        get() = delegate?.name ?: ""

    override val version: String
        get() = delegate?.version ?: ""

    override fun settings(): AdLoaderDelegate =
        delegate?.settings() ?: AdLoaderDelegate.EMPTY

    override fun isReady(): Boolean =
        delegate?.isReady() ?: false

    override fun init(context: Context) {
        delegate?.init(context)
    }

    override fun pause() {
        delegate?.pause()
    }

    override fun stop() {
        delegate?.stop()
    }

    override fun release() {
        delegate?.release()
    }

    override fun addListener(listener: StartupConfig) {
        delegate?.addListener(listener)
    }

    override fun removeListener(listener: StartupConfig) {
        delegate?.removeListener(listener)
    }

    override fun tryShowUi(activity: Activity): Boolean {
        return delegate?.tryShowUi(activity) ?: false
    }

    override fun sendIntent(context: Context, intent: Intent) {
        // The result is read once into a local, so the null check and the call use the same lookup
        // result and the route is resolved only once.
        val plugin = delegate
        if (plugin != null) {
            plugin.sendIntent(context, intent)
        } else {
            // Without a plugin, start the activity directly; non-activity contexts need a new task.
            if (context !is Activity) {
                intent.flags = 268435456
            }
            context.startActivity(intent)
        }
    }

    /**
     * Same fallback as sendIntent: with no plugin, a received intent is also started as an
     * activity from the given context.
     */
    override fun receiveIntent(context: Context, intent: Intent) {
        val plugin = delegate
        if (plugin != null) {
            plugin.receiveIntent(context, intent)
        } else {
            if (context !is Activity) {
                intent.flags = 268435456
            }
            context.startActivity(intent)
        }
    }

    // Looks up the registered plugin; null when none is registered.
    val delegate: Plugin?
        get() = RouteNavigator.navigate<Plugin>(StringDecoder.decode(byteArrayOf(), 168))
}
