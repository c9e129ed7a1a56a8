/*
 * Stores callbacks keyed by hash code and runs an action on each one; register and dispatch lock
 * the same map, so the two never overlap.
 */
package app.download.core.callback

import io.reactivex.rxjava3.functions.Consumer
import android.util.ArrayMap

/**
 * 回调注册类
 */
class CallbackRegistry<CB : Any> {
    val callbacks = ArrayMap<Int, CB>()

    /**
     * 注册一个回调对象
     */
    fun register(callback: CB) {
        synchronized(callbacks) {
            // A callback whose hashCode matches one already stored is ignored, even when it is a
            // different object.
            val key = callback.hashCode()
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }

    /**
     * 分发所有的回调对象
     */
    fun dispatch(action: Consumer<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            var i = 0
            while (i < size) {
                val callback = callbacks.valueAt(i)
                // An exception from one callback is printed, and the loop goes on to the next
                // callback.
                try {
                    action.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                i++
            }
        }
    }
}
