package app.ui.settings.init

import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder as oOoOoO0O
import app.viewmodel.flow.ViewModelBase as BaseViewModel

class AppInitializer : BaseViewModel() {

    init {
        // The decoded text and the created holder are not stored.
        oOoOoO0O.decode(byteArrayOf(), 55)
        o0000oO<Any>()
    }
}
