// Stand-in for drakeet's PureWriter ObscureDefaultLifecycleObserverWrapper (not served by the
// registry): a LifecycleEventObserver that passes each event to the DefaultLifecycleObserver it
// wraps. Two wrappers of the same observer are equal, so a new wrapper removes an added one.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureDefaultLifecycleObserverWrapper(private val observer: DefaultLifecycleObserver) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
            Lifecycle.Event.ON_START -> observer.onStart(source)
            Lifecycle.Event.ON_RESUME -> observer.onResume(source)
            Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
            Lifecycle.Event.ON_STOP -> observer.onStop(source)
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
            Lifecycle.Event.ON_ANY -> Unit
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
