/*
 * Fans out every activity lifecycle event it receives to a list of registered callbacks, acting as
 * one shared Application.ActivityLifecycleCallbacks. Callbacks are added through registerCallbacks
 * and each event is forwarded to them in registration order.
 */
package sdk.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.strings.StringDecoder as ObfuscatedStringDecoder

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * No removal or duplicate check: an object registered twice receives each event twice.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    fun registerCallbacks(obj: Application.ActivityLifecycleCallbacks) {
        callbacks.add(obj)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Iterates the live list, so registering from inside a callback during dispatch would
        // throw ConcurrentModificationException.
        callbacks.forEach { it.onActivityCreated(activity, bundle) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, bundle) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    companion object {
        /**
         * Single lazily created dispatcher, built on first access of instance.
         */
        val instanceLazy = lazy { LifecycleDispatcher() }
        val instance: LifecycleDispatcher by instanceLazy

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 44)
        }
    }
}
