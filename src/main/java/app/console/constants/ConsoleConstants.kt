package app.console.constants

import app.log.LogHelper
import app.util.text.codec.impl.StringDecoder

object ConsoleConstants : LogHelper() {
    @JvmField
    var tagText: String = StringDecoder.decode(byteArrayOf(), 62)

    override val tag: String
        get() = tagText
}
