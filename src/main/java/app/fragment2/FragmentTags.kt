package app.fragment2

import app.log.LogHelper
import support.runtime.text.strings.codec.StringDecoder

object FragmentTags : LogHelper() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 79)
}
