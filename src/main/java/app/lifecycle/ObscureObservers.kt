package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/**
 * Adds [observer] through [ObscureDefaultLifecycleObserverWrapper]; remove it the same way
 * (`removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))`).
 */
fun Lifecycle.addObscureObserver(observer: DefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
