/*
 * Keeps one process-wide AppComponent; register succeeds only while none is set and returns false
 * otherwise.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference

object AppComponentHolder {
    val current = AtomicReference<AppComponent>()

    fun register(appComponent: AppComponent): Boolean =
        this.current.compareAndSet(null, appComponent)
}
