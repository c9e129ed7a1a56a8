package common.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that views bind to. [update], [onNext] and [set] publish a new value from
 * any thread: set at once on the main thread, posted to it from others; [post] always posts.
 */
open class BindingState<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Observes every value for the life of the process (no lifecycle owner). */
    fun observe(block: (T) -> Unit) = observeForever { block(it) }

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun onNext(value: T) = update(value)

    fun set(value: T) = update(value)

    fun current(): T? = value

    fun currentValue(): T? = value

    fun getOrNull(): T? = value

    fun post(value: T) = postValue(value)

    fun peek(): T? = value

    fun push(value: T) = update(value)

    fun send(value: T) = update(value)
}
