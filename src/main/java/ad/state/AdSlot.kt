/*
 * Names an ad slot by network, type and placement. As a data class, its equality and hash come
 * from all three values.
 */
package ad.state

import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

data class AdSlot(val network: String, val type: String, val placement: String) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 215) + network +
                StringDecoder.decode(byteArrayOf(), 95) + type +
                ObfuscatedStringDecoder.decode(byteArrayOf(), 47) + placement + ")"
    }
}
