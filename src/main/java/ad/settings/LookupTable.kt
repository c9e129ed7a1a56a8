/*
 * Holds a fixed, insertion-ordered map of four decoded keys to display names, plus a cache that
 * subclasses fill with one value per key.
 */
package ad.settings

import app.strings.StringDecoder as SecondaryStringDecoder
import app.strings.StringDecoder

abstract class LookupTable {
    @JvmField
    val cache = HashMap<String, String>()
    @JvmField
    val orderedValues = linkedMapOf(
        SecondaryStringDecoder.decode(byteArrayOf(), 83) to StringDecoder.decode(byteArrayOf(), 219),
        StringDecoder.decode(byteArrayOf(), 28) to SecondaryStringDecoder.decode(byteArrayOf(), 183),
        SecondaryStringDecoder.decode(byteArrayOf(), 50) to StringDecoder.decode(byteArrayOf(), 243),
        StringDecoder.decode(byteArrayOf(), 46) to StringDecoder.decode(byteArrayOf(), 133),
    )
    /**
     * This must stay declared after orderedValues, because it reads that map during construction.
     */
    @JvmField
    val keys = orderedValues.keys.toList()

    /**
     * A missing or empty cache entry yields a decoded default instead.
     */
    fun lookupValue(key: String): String = cache[key]
        .orEmpty()
        .ifEmpty { SecondaryStringDecoder.decode(byteArrayOf(), 196) }
}
