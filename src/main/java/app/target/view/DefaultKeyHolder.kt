package app.target.view

import app.common.text.codec.impl.ObfuscatedStringDecoder
import app.log.LogHelper

object DefaultKeyHolder: LogHelper() {
    override val tag = ObfuscatedStringDecoder.decode(byteArrayOf(),184)
}
