package app.common.text

import app.strings.StringDecoder

/** Hidden texts of the flow pages' status events (the tree lacks this class). */
object StringTable {
    /** A hidden event name: the decoder's placeholder (key 0 chosen here; the real key is not in the tree). */
    fun eventName(): String = StringDecoder.decode(byteArrayOf(), 0)

    /** Undoes the chained XOR of [bytes] in place, as the app's other inline decoders do. */
    fun decodeInPlace(bytes: ByteArray, key: Int) {
        StringDecoder.xorDecode(bytes, key)
    }
}
