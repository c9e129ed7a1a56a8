package ad.display.model

import app.strings.StringDecoder

abstract class StringTable {

    companion object {
        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}
