package app.download.core.callback

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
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
            val key = callback.hashCode()
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }

    /**
     * 分发所有的回调对象
     */
    fun dispatch(action: o0OO000o_2<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            var i = 0
            while (i < size) {
                val callback = callbacks.valueAt(i)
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
