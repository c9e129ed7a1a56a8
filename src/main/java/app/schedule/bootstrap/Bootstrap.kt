package app.schedule.bootstrap

import app.strings.StringDecoder as ByteStrings

object Bootstrap {

    // Decodes a string when first loaded; the result is not used
    init {
        ByteStrings.decode(byteArrayOf(), 17)
    }
}
