package app.pool

import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ObjectPool<T> {

    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 49)
        }
    }
}
