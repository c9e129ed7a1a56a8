/*
 * Holds one lazily created AdManager. Its only state is an initialized flag, which is atomic so
 * threads can read and set it without locks.
 */
package app.ad.action

import app.strings.StringDecoder as StringCipher
import java.util.concurrent.atomic.AtomicBoolean

class AdManager private constructor() {

    val initialized = AtomicBoolean(false)

    companion object {

        private val factory = lazy {
            AdManager()
        }

        init {
            StringCipher.decode(byteArrayOf(), 220)
        }

        val instance: AdManager get() = factory.value

    }
}
