package app.common.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** Has [observer] follow [lifecycle] (start, stop, destroy, ...) until it ends. */
fun observeLifecycle(lifecycle: Lifecycle, observer: DefaultLifecycleObserver) {
    lifecycle.addObserver(observer)
}
