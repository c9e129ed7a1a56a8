/*
 * Shared logger whose tag is read from the mutable tagName on each access.
 */
package app.device.util

import app.log.LogHelper
import app.strings.StringDecoder as StringCipher

object StorageDirectory : LogHelper() {
    @JvmField
    var tagName: String = StringCipher.decode(byteArrayOf(), 95)

    override val tag: String get() = tagName
}
