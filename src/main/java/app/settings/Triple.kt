/*
 * Bundles a name with two optional NativeAdViewFactory values, and compares, hashes and prints
 * instances by those three alone. Equality and hash use the same fields, with a null factory
 * hashing as 0, so equal instances hash alike and behave consistently as map keys.
 */
package app.settings

import app.log.host.HostCallback
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import ui.nativead.template.NativeAdViewFactory

class Triple(val name: String, val first: NativeAdViewFactory?, val second: NativeAdViewFactory?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Triple) return false

        if (name != other.name) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        TextDecoder.decode("".toByteArray(), 185) + name + TextDecoder.decode("".toByteArray(), 211) + first + StringDecoder.decode(
            "".toByteArray(), 151
        ) + second + ")"

    /**
     * Mutable and outside equals and hashCode, so setting it never changes equality or hash.
     */
    var meta: HostCallback? = null
}
