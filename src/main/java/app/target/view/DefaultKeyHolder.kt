/*
 * Shared LogHelper object whose tag is a string decoded when the object initializes.
 */
package app.target.view

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.log.LogHelper

object DefaultKeyHolder: LogHelper() {
    override val tag = ObfuscatedStringDecoder.decode(byteArrayOf(),184)
}
