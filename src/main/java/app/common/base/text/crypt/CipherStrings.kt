package app.common.base.text.crypt

import app.strings.StringDecoder

/** Helpers of [app.config.bean.StringDecryptor]: the in-place chained XOR and the key algorithm. */
object CipherStrings {
    @JvmStatic
    fun xorDecode(data: ByteArray, key: Int): ByteArray = StringDecoder.xorDecode(data, key)

    /** The algorithm of the secret key and of its IV parameters: its name is hidden, as the cipher's is. */
    @JvmStatic
    fun keyAlgorithm(): String = StringDecoder.decode(byteArrayOf(), 0)
}
