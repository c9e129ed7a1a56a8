package app.cache

import java.util.concurrent.Callable
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class NameCallable<V> : Callable<String> {
    override fun call(): String {
        return oOoOoO0O.oO0OoOO(byteArrayOf(), 143)
    }

    companion object {
        @JvmField
        val INSTANCE = NameCallable<Any?>()
    }
}
