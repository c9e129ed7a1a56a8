package app.base.lib.arch.common.observer

import android.util.Log
import androidx.lifecycle.Observer

/** Passes every value on to [observer]; an exception it throws is logged instead of reaching the caller. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.e("SafeObserver", "observer failed", e)
        }
    }
}
