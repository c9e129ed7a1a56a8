package app.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** Has [observer] follow this lifecycle (start, stop, destroy, ...) until it ends. */
fun Lifecycle.addScreenObserver(observer: DefaultLifecycleObserver) {
    addObserver(observer)
}
