/*
 * Carries an optional payload together with an AdStatus and a message. Equality and hashing cover
 * all three; a null data starts the hash at 0 before status and message are folded in with 31.
 */
package ad.display.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder

class AdResult<T>(
    val data: T?,
    val status: AdStatus,
    val message: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The star projection lets results with any type arguments compare, so they are equal
        // whenever data, status and message match, whatever T is.
        if (other !is AdResult<*>) return false

        if (data != other.data) return false
        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 109) + data +
                StringDecoder.decode(byteArrayOf(), 234) + status +
                StringDecoder.decode(byteArrayOf(), 8) + message + ')'
}
