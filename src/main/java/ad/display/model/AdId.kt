/*
 * Wraps a string id, so two instances compare equal and hash alike exactly when their id strings
 * match.
 */
package ad.display.model

import app.strings.StringDecoder as TextDecoder

class AdId(val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdId) return false

        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 25) + id + ')'

}
