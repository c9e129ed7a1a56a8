package app.download.core

import app.strings.StringDecoder as TextDecoder

interface RouteHolder {

    companion object {
        init {
            // The decoded values are not kept.
            TextDecoder.decode(byteArrayOf(), 9)
            TextDecoder.decode(byteArrayOf(), 64)
        }
    }
}
