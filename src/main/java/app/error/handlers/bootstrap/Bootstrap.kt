package app.error.handlers.bootstrap

import app.strings.StringDecoder as oOoOoO0O

class Bootstrap {
    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            oOoOoO0O.decode(byteArrayOf(), 147)
        }
    }
}
