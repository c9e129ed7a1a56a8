package app.error.handlers.bootstrap

import o0OOOO0O.oOoOo0OO.oOoOoO0O

class Bootstrap {
    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            oOoOoO0O.oO0OoOO(byteArrayOf(), 147)
        }
    }
}
