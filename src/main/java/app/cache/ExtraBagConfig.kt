/*
 * A listener type that accepts a String and an Int; its companion's init block and begin make
 * decode calls and discard every result.
 */
package app.cache

import app.strings.StringDecoder
import app.strings.StringDecoder as oOoOoO0O

interface ExtraBagConfig : io.reactivex.rxjava3.functions.BiConsumer<String, Int> {
    companion object {
        init {
            oOoOoO0O.decode(byteArrayOf(), 129)
            StringDecoder.decode(byteArrayOf(), 54)
            oOoOoO0O.decode(byteArrayOf(), 238)
            StringDecoder.decode(byteArrayOf(), 24)
        }

        val begin = begin()

        /**
         * Runs once, after the init block, to set begin, and always returns true.
         */
        private fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 182)
            oOoOoO0O.decode(byteArrayOf(), 84)
            StringDecoder.decode(byteArrayOf(), 26)
            StringDecoder.decode(byteArrayOf(), 226)

            return true
        }
    }
}
