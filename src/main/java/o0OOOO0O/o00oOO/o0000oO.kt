package o0OOOO0O.o00oOO

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * androidx MutableLiveData under the shrunk name the callers use, with the shrunk names of its
 * members: [oo00O0OO] and [Oooo000] set the value (posted when called off the main thread),
 * [oooo0oOo] reads it, [o0oo0OoO] observes it.
 */
open class o0000oO<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    fun oo00O0OO(value: T?) = update(value)

    fun Oooo000(value: T?) = update(value)

    fun oooo0oOo(): T? = value

    fun o0oo0OoO(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
