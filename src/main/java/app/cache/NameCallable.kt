/*
 * A Callable whose call returns the result of one decode call, shared through INSTANCE.
 */
package app.cache

import java.util.concurrent.Callable
import app.strings.StringDecoder as oOoOoO0O

class NameCallable<V> : Callable<String> {
    override fun call(): String {
        return oOoOoO0O.decode(byteArrayOf(), 143)
    }

    companion object {
        @JvmField
        val INSTANCE = NameCallable<Any?>()
    }
}
