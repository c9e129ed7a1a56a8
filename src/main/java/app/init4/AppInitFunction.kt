/*
 * Supplies an ad-slot predicate that is true when any ProxyGuard check hits: enabled, allowed for
 * the application (asked only when not enabled), or restricted, which also reports a count of one.
 */
package app.init4

import android.app.Application
import app.data.function.Transformer
import app.bootstrap.ProxyGuard

class AppInitFunction<T, R>(private val application: Application) : Transformer<T, R> {
    /**
     * The cast to R is only correct when R is Boolean, as in AppInitCallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {

        val isNative = ProxyGuard.isEnabled()

        val preventAPBlock = if (!isNative) {
            ProxyGuard.isAllowed(application)
        } else {
            false
        }

        val maybeMitm = ProxyGuard.isRestricted()

        if (maybeMitm) {

            ProxyGuard.reportCount(1)

        }

        // true as soon as any of the checks reports a hit
        return (preventAPBlock || isNative || maybeMitm) as R
    }
}
