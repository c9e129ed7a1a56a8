/*
 * An immutable pair of two Ints with value equality, a hash that agrees with it, and a text form
 * built by decode.
 */
package app.cache

import app.strings.StringDecoder

class IntPair(val first: Int, val second: Int) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is IntPair && this.first == other.first && this.second == other.second
        }
    }

    /**
     * Equal pairs get equal hashes; for example, (2, 3) gives 2*31+3 = 65, and large values wrap
     * on overflow.
     */
    override fun hashCode(): Int {
        return first * 31 + second
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 186)).append(first)
        sb.append(StringDecoder.decode(byteArrayOf(), 97)).append(second)
        return StringDecoder.decode(byteArrayOf(81), 120, sb)
    }
}
