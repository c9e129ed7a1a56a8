package app.fragment2

import app.log.LogHelper
import app.strings.StringDecoder

object FragmentTags : LogHelper() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 79)
}
