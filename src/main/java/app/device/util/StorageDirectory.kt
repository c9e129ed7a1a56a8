package app.device.util

import app.log.LogHelper
import app.text.cipher.StringCipher

object StorageDirectory : LogHelper() {
    @JvmField
    var tagName: String = StringCipher.decode(byteArrayOf(), 95)

    override fun getLogTag(): String = tagName
}
